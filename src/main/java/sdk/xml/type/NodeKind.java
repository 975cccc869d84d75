/*
 * The kinds of XML content a binding targets; TEXT_SELF marks a model element's own text.
 */
package sdk.xml.type;

public enum NodeKind {
	TAG,
	ATTRIBUTE,
	TEXT,
	TEXT_SELF;
}
