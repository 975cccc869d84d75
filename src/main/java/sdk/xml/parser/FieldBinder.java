/*
 * Sets, by reflection, each declared XmlBind field of an object whose tag name matches, either
 * replacing its value or appending to a list.
 */
package sdk.xml.parser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;

import sdk.xml.annotation.XmlBind;

public class FieldBinder {

	public static void bind(Object obj, String tagName, Object value) {
		Field[] fields = obj.getClass().getDeclaredFields();
		for (Field field : fields) {
			Annotation tagAnnotation = field.getAnnotation(XmlBind.class);
			if (tagAnnotation != null) {
				XmlBind xmlBind = (XmlBind) tagAnnotation;
				// Names match ignoring case, and the loop binds every matching field rather than
				// stopping at the first.
				if (xmlBind.tagName().equalsIgnoreCase(tagName) && xmlBind.useDynamicBind()) {
					try {
						field.setAccessible(true);
						switch(xmlBind.objType()) {
							case SINGLE:
								field.set(obj, value);
								break;
							case ARRAY:
								ArrayList<Object> arr = (ArrayList<Object>) field.get(obj);
								if (arr == null) {
									// A null list is created from the field's declared type, so
									// that type must be a concrete class; otherwise
									// InstantiationException is printed and the value is dropped.
									arr = (ArrayList<Object>) field.getType().newInstance();
								}
								arr.add(value);
								field.set(obj, arr);
								break;
						}

						field.setAccessible(false);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InstantiationException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
