// Stand-in for the runtime's SVG drawing group base (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

import java.util.ArrayList;
import java.util.List;

/** A group of elements, drawn in order. */
abstract class DrawingBase extends SvgElement implements SvgGroup {
	private final List<SvgNode> children = new ArrayList<>();

	@Override
	public List<SvgNode> getChildren() {
		return children;
	}

	@Override
	public void addChild(SvgElement element) {
		children.add(element);
	}

	void addItem(SvgAttribute name, SvgLength item) throws SvgException {
		throw new SvgException(name.name());
	}

	/** Binding to a host node and a target group: the subclasses check and keep what they need. */
	void attachHost(SvgNode host) throws SvgException {
	}

	void setTarget(SvgGroup target) throws SvgException {
	}

	@Override
	public void release() {
		for (SvgNode n : children) {
			((SvgElement) n).release();
		}
		children.clear();
		super.release();
	}
}
