/*
 * Callback through which the parser hands a node its resolved children, attributes and text.
 */
package sdk.xml.listener;

import sdk.xml.type.NodeKind;

public interface XmlListener {
	public void onElement(NodeKind type, String name, Object value);
}
