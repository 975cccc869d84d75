/*
 * Marks a model class with its element name and the type used for its own text.
 */
package sdk.xml.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface XmlTag {
	public String tagName();
	public Class textType() default String.class;
}
