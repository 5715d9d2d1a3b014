package fr.pcsoft.wdjava.ui.progress.style;

interface SvgContainer extends SvgComponent
{
}
