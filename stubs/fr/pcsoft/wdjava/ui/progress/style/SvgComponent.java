// Stand-in for the runtime's SVG component (document or element) (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

interface SvgComponent {
	void release();

	void addChild(SvgGroup group) throws SvgException;

	SvgComponent getParent();

	SvgDocument getDocument();
}
