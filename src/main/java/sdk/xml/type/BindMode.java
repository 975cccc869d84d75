/*
 * Tells FieldBinder whether a bound value replaces the field or is appended to its list.
 */
package sdk.xml.type;

public enum BindMode {
	SINGLE,
	ARRAY;
}
