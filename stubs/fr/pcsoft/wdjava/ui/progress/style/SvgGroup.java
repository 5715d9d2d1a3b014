// Stand-in for the runtime's SVG group (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

import java.util.List;

interface SvgGroup extends SvgComponent {
	List<SvgNode> getChildren();

	void addChild(SvgElement element);
}
