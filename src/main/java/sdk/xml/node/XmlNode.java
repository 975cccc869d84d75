/*
 * Placeholder for any element that no model binds; it keeps the element's lower-cased name and
 * collects the children passed to onElement.
 */
package sdk.xml.node;

import java.util.ArrayList;
import java.util.HashMap;

import sdk.xml.listener.XmlListener;
import sdk.xml.type.NodeKind;

public class XmlNode implements XmlListener {

	String name;

	ArrayList<XmlNode> children = new ArrayList<XmlNode>();

	public String getName() {
		return name;
	}

	public XmlNode(String name) {
		// allocated but never stored
		new HashMap<String, Object>();
		this.name = name;
	}

	@Override
	public void onElement(NodeKind type, String name, Object value) {
		// Values must be XmlNode or null; any other value throws ClassCastException.
		children.add((XmlNode)value);
	}
}
