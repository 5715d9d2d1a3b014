// Stand-in for the runtime's SVG element (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

import android.graphics.Path;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/** An element of the tree; it takes the attributes it knows and logs the others. */
abstract class SvgElement implements SvgNode, SvgComponent, SvgIdConsumer {
	private String id;
	private SvgGroup parent;

	String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	void setParent(SvgGroup parent) {
		this.parent = parent;
	}

	@Override
	public SvgComponent getParent() {
		return parent;
	}

	@Override
	public SvgDocument getDocument() {
		return parent != null ? parent.getDocument() : null;
	}

	@Override
	public void addChild(SvgGroup group) throws SvgException {
		throw new SvgException(getClass().getSimpleName());
	}

	@Override
	public void release() {
		parent = null;
	}

	void setAttribute(SvgAttribute name, SvgLength value) throws SvgException {
		DebugLog.log(name.name());
	}

	void setAttribute(SvgAttribute name, float value) throws SvgException {
		DebugLog.log(name.name());
	}

	void setAttribute(SvgAttribute name, Path value) throws SvgException {
		DebugLog.log(name.name());
	}
}
