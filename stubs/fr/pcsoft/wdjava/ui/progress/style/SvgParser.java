// Stand-in for the runtime's SVG parser (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

import android.graphics.Path;
import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads <svg>, <g>, <rect>, <circle>, <ellipse> and <path>; other elements and their content are skipped. */
final class SvgParser {
	private static final Pattern TOKEN = Pattern.compile("[A-Za-z]|[-+]?(?:\\d*\\.\\d+|\\d+\\.?)(?:[eE][-+]?\\d+)?");
	private XmlPullParser xml;

	SvgDocument parse(InputStream in, int option) throws SvgException {
		SvgDocument doc = new SvgDocument();
		ArrayDeque<SvgComponent> parents = new ArrayDeque<>();
		SvgComponent parent = doc;
		int skipped = 0;
		try {
			xml = Xml.newPullParser();
			xml.setInput(in, null);
			for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
				if (e == XmlPullParser.START_TAG) {
					SvgElement el = skipped > 0 ? null : create(xml.getName());
					if (el == null) {
						skipped++;
						continue;
					}
					readAttributes(el, "circle".equals(xml.getName()));
					doc.attach(parent, el);
					parents.push(parent);
					parent = el;
				} else if (e == XmlPullParser.END_TAG) {
					if (skipped > 0) skipped--;
					else parent = parents.pop();
				}
			}
		} catch (XmlPullParserException | IOException | RuntimeException e) {
			throw new SvgException(String.valueOf(e.getMessage()));
		}
		return doc;
	}

	void release() {
		xml = null;
	}

	private static SvgElement create(String name) {
		switch (name) {
		case "svg":
			return new SvgRootElement();
		case "g":
			return new TransformGroup();
		case "rect":
			return new SvgRectAttributes();
		case "circle":
		case "ellipse":
			return new SvgEllipseAttributes();
		case "path":
			return new SvgPathElement();
		default:
			return null;
		}
	}

	private void readAttributes(SvgElement el, boolean circle) throws SvgException {
		for (int i = 0; i < xml.getAttributeCount(); i++) {
			String name = xml.getAttributeName(i), value = xml.getAttributeValue(i);
			if (name.equals("id")) el.setId(value);
			else if (name.equals("viewBox") && el instanceof SvgRootElement) {
				String[] v = value.trim().split("[\\s,]+");
				float x = Float.parseFloat(v[0]), y = Float.parseFloat(v[1]);
				((SvgRootElement) el).setViewBox(new RectF(x, y, x + Float.parseFloat(v[2]), y + Float.parseFloat(v[3])));
			} else if (name.equals("d")) el.setAttribute(SvgAttribute.d, parsePath(value));
			else if (name.equals("pathLength")) el.setAttribute(SvgAttribute.pathLength, Float.parseFloat(value));
			else if (circle && name.equals("r")) {
				el.setAttribute(SvgAttribute.rx, SvgLength.parse(value));
				el.setAttribute(SvgAttribute.ry, SvgLength.parse(value));
			} else {
				for (SvgAttribute a : SvgAttribute.values()) {
					if (a.name().equals(name)) el.setAttribute(a, SvgLength.parse(value));
				}
			}
		}
	}

	/** Path data: M, L, H, V, C, S, Q, T, Z (absolute and relative); an arc (A) is drawn as its chord. */
	static Path parsePath(String d) {
		List<String> t = new ArrayList<>();
		for (Matcher m = TOKEN.matcher(d); m.find();) t.add(m.group());
		Path p = new Path();
		float x = 0, y = 0, sx = 0, sy = 0, cx = 0, cy = 0;
		char cmd = 'M';
		for (int i = 0; i < t.size();) {
			if (Character.isLetter(t.get(i).charAt(0))) cmd = t.get(i++).charAt(0);
			float ox = Character.isLowerCase(cmd) ? x : 0, oy = Character.isLowerCase(cmd) ? y : 0;
			char c = Character.toUpperCase(cmd);
			float[] v = new float[c == 'C' ? 6 : c == 'S' || c == 'Q' ? 4 : c == 'A' ? 7 : c == 'H' || c == 'V' ? 1 : c == 'Z' ? 0 : 2];
			for (int k = 0; k < v.length && i < t.size(); k++) v[k] = Float.parseFloat(t.get(i++));
			switch (c) {
			case 'M':
				p.moveTo(sx = x = ox + v[0], sy = y = oy + v[1]);
				cmd = cmd == 'M' ? 'L' : 'l';
				break;
			case 'H':
				p.lineTo(x = ox + v[0], y);
				break;
			case 'V':
				p.lineTo(x, y = oy + v[0]);
				break;
			case 'C':
			case 'S':
				float x1 = c == 'C' ? ox + v[0] : 2 * x - cx, y1 = c == 'C' ? oy + v[1] : 2 * y - cy;
				int j = c == 'C' ? 2 : 0;
				p.cubicTo(x1, y1, cx = ox + v[j], cy = oy + v[j + 1], x = ox + v[j + 2], y = oy + v[j + 3]);
				continue;
			case 'Q':
				p.quadTo(cx = ox + v[0], cy = oy + v[1], x = ox + v[2], y = oy + v[3]);
				continue;
			case 'T':
				p.quadTo(cx = 2 * x - cx, cy = 2 * y - cy, x = ox + v[0], y = oy + v[1]);
				continue;
			case 'A':
				p.lineTo(x = ox + v[5], y = oy + v[6]);
				break;
			case 'Z':
				p.close();
				x = sx;
				y = sy;
				if (i < t.size() && !Character.isLetter(t.get(i).charAt(0))) i++;
				break;
			default:
				p.lineTo(x = ox + v[0], y = oy + v[1]);
			}
			cx = x;
			cy = y;
		}
		return p;
	}
}
