/*
 * Marks a model field with the XML tag, attribute or text it takes, and with the type used to
 * build or convert its value.
 */
package sdk.xml.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import sdk.xml.type.BindMode;
import sdk.xml.type.NodeKind;

@Retention(RetentionPolicy.RUNTIME)
public @interface XmlBind {
	public String tagName();
	public Class classType();
	public NodeKind tagType();
	public BindMode objType() default BindMode.SINGLE;
	public boolean useDynamicBind() default true; // when false, FieldBinder.bind skips this field
}
