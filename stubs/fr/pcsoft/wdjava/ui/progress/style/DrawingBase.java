// Stand-in for the runtime's SVG drawing group base (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

import java.util.ArrayList;
import java.util.List;

/** A group of elements, drawn in order; it can be bound to a host node and a target group. */
abstract class DrawingBase extends SvgElement implements SvgGroup {
	private final List<SvgNode> children = new ArrayList<>();
	private SvgNode host;
	private SvgGroup target;

	@Override
	public List<SvgNode> getChildren() {
		return children;
	}

	@Override
	public void addChild(SvgElement element) {
		children.add(element);
	}

	@Override
	public void addChild(SvgGroup group) throws SvgException {
		addChild((SvgElement) group);
	}

	void addItem(SvgAttribute name, SvgLength item) throws SvgException {
		throw new SvgException(name.name());
	}

	void attachHost(SvgNode host) throws SvgException {
		this.host = host;
	}

	void setTarget(SvgGroup target) throws SvgException {
		this.target = target;
	}

	@Override
	public void release() {
		for (SvgNode n : children) {
			((SvgElement) n).release();
		}
		children.clear();
		host = null;
		target = null;
		super.release();
	}
}
