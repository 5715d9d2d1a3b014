package fr.pcsoft.wdjava.ui.progress.style;

interface SingleElementHolder extends SvgComponent {

    void setElement(TransformGroup element);

    public TransformGroup getElement();
}
