/*
 * Builds annotated model objects from XML read with Android's XmlPullParser. parse feeds each
 * event after START_DOCUMENT to processEvent, which keeps the object for each open element in an
 * array indexed by depth: it fills a slot on a start tag, clears it on the end tag, and reports
 * children, attributes and text through XmlListener.onElement. XmlTag on classes and XmlBind on
 * fields decide what is created, through instantiateTagged and resolveField, while convertValue
 * turns text into simple wrapper types. Elements that no model binds become XmlNode placeholders.
 * The first model object placed is returned, or null if none is.
 */
package sdk.xml.parser;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import sdk.xml.annotation.XmlBind;
import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;
import sdk.xml.node.XmlNode;
import sdk.xml.type.NodeKind;

public class XmlParser<RootClass extends XmlListener> {

	/**
	 * The class tried for each element whose parent slot holds no tagged model, including the
	 * document element.
	 */
	private final Class rootClass;

	/**
	 * Parser for converting String objects into your recognisable models using
	 * xml as the middle-interface to represent variables and values
	 */
	public XmlParser(Class clazz) {
		rootClass = clazz;
	}

	/**
	 * Returns null for null input; otherwise it wraps the string's UTF-8 bytes for parse.
	 */
	public static InputStream toStream(String data) {
		if (data == null) {
			return null;
		}
		InputStream is = null;
		try {
			is = new ByteArrayInputStream(data.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			return null;
		}
		return is;
	}

	/**
	 * Needs a public no-argument constructor; reflective failures are printed and give null.
	 */
	Object newInstance(Class clazz) {
		try {
			return clazz.getConstructor().newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns an instance only when clazz carries XmlTag with a name equal to tagName ignoring
	 * case; a mismatch gives null, and the caller then falls back to a placeholder.
	 */
	Object instantiateTagged(Class clazz, String tagName) {
		if (tagName == null) {
			return null;
		}
		if (clazz == null) {
			return null;
		}
		try {
			Annotation tagAnnotation = clazz.getAnnotation(XmlTag.class);
			if (tagAnnotation == null) {
				return null;
			}
			if (!((XmlTag)tagAnnotation).tagName().equalsIgnoreCase(tagName)) {
				return null;
			}
			return clazz.getConstructor().newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Scans only the fields declared on clazz and stops at the first XmlBind whose kind and name
	 * match; for TAG it builds the field's class, and for ATTRIBUTE or TEXT it converts value.
	 */
	Object resolveField(Class clazz, NodeKind type, String tagName, String value) {
		if (type == null) {
			return null;
		}
		Field[] fields = clazz.getDeclaredFields();
		for (Field field : fields) {
			Annotation tagAnnotation = field.getAnnotation(XmlBind.class);
			if (tagAnnotation != null) {
				XmlBind xmlBind = (XmlBind) tagAnnotation;
				if (xmlBind.tagType() == type && xmlBind.tagName().equalsIgnoreCase(tagName)) {
					if (type == NodeKind.TAG) {
						// A tagged field class must also agree on the tag name, while an untagged
						// one is built whatever the tag is.
						Annotation tag = xmlBind.classType().getAnnotation(XmlTag.class);
						if (tag != null) {
							return instantiateTagged(xmlBind.classType(), tagName);
						} else {
							return newInstance(xmlBind.classType());
						}
					} else {
						if (value == null) {
							return null;
						}
						return convertValue(xmlBind.classType(), value);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Handles String, Integer, Long, Float, Boolean and Short; any other class gives null.
	 */
	Object convertValue(Class clazz, String value) {
		if (value == null) {
			return null;
		}
		if (clazz == null) {
			return null;
		}
		try {
			if (clazz == String.class) {
				return value;
			} else if (clazz == Integer.class) {
				return Integer.parseInt(value);
			} else if (clazz == Long.class) {
				return Long.parseLong(value);
			} else if (clazz == Float.class) {
				return Float.parseFloat(value);
			} else if (clazz == Boolean.class) {
				// parseBoolean never throws, and anything other than "true" in any case gives
				// false.
				return Boolean.parseBoolean(value);
			} else if (clazz == Short.class) {
				return Short.parseShort(value);
			}
		} catch(NumberFormatException e) {
			com.ixridor.sdk.network.util.Logger.logError("Error parsing format of the variable " + value + ". Trying to parse into " + clazz.getName() + ".");
		}
		return null;
	}

	/**
	 * Consumes events from a parser and potentially filling the nodes array
	 * @param clazz the class instantiated for tags whose parent is not tagged
	 * @param nodes nodes array to fill, maximum depth is same as its length
	 * @param parser instance of an xml parser to process
	 * @return nodes
	 * @throws org.xmlpull.v1.XmlPullParserException
	 * @throws java.io.IOException
	 */
	Object[] processEvent(Class clazz, Object[] nodes, XmlPullParser parser) throws XmlPullParserException, IOException {
		int eventType = parser.getEventType();
		// The document element has depth 1, so nodes[0] stays null and the root's slot is
		// nodes[1].
		int depth = parser.getDepth();

		switch (eventType) {
			case XmlPullParser.START_TAG:
				// A parent counts as tagged only when its slot holds an XmlTag model; placeholders
				// and converted values do not.
				boolean isParentTagged = nodes[depth-1] != null && hasTagAnnotation(nodes[depth-1].getClass());

				String tagName = parser.getName().toLowerCase();

				// END_TAG clears each slot, so siblings at the same depth get new objects instead
				// of reusing the previous one.
				if (nodes[depth] == null) {
					if (!isParentTagged) {
						// At the top, or under a placeholder, only a tag that matches the root
						// class becomes a model: with the root class tagged "ad", <response><ad>
						// puts a placeholder in nodes[1] and the model in nodes[2].
						nodes[depth] = instantiateTagged(clazz, tagName);
					} else {
						nodes[depth] = resolveField(nodes[depth-1].getClass(), NodeKind.TAG, tagName, null);
					}

					if (nodes[depth] == null) {
						nodes[depth] = new XmlNode(tagName);
					}
				}

				if (isParentTagged) {
					if (nodes[depth - 1] instanceof XmlListener) {
						// The parent receives the child before the child's attributes and text
						// arrive, so it gets an object that is still being filled.
						if (!(nodes[depth] instanceof XmlNode)) {
							((XmlListener) nodes[depth - 1]).onElement(NodeKind.TAG, tagName, nodes[depth]);
						}
					}
				}

				for (int i = 0; i < parser.getAttributeCount(); i++) {
					// An unknown attribute, or one that cannot be converted, resolves to null.
					Object field = resolveField(nodes[depth].getClass(), NodeKind.ATTRIBUTE, parser.getAttributeName(i), parser.getAttributeValue(i));

					if (nodes[depth] instanceof XmlListener) {
						// The listener is called even when field is null, so onElement must accept
						// a null value.
						if (!(field instanceof XmlNode)) {
							((XmlListener) nodes[depth]).onElement(NodeKind.ATTRIBUTE, parser.getAttributeName(i), field);
						}
					}
				}

				break;
			case XmlPullParser.END_TAG:
				nodes[depth] = null; // release the node once its tag is closed
				break;
			case XmlPullParser.TEXT:
				// Text sits at its enclosing element's depth; a placeholder there is resolved
				// against the parent's TEXT fields by its lower-cased name.
				if (nodes[depth] instanceof XmlNode) {
					if (nodes[depth] != null && nodes[depth - 1] != null) {
						tagName = ((XmlNode)nodes[depth]).getName();
						String val = parser.getText();
						if (val != null) {
							val = val.trim();
						}
						// For example, <price>5</price> under a model with an Integer TEXT field
						// "price" turns the placeholder into 5 and reports it to the parent.
						Object field = resolveField(nodes[depth - 1].getClass(), NodeKind.TEXT, tagName, val);
						// When no field matches or conversion fails, the placeholder stays and is
						// what the parent receives.
						if (field != null) {
							nodes[depth] = field;
						}
						if (nodes[depth - 1] instanceof XmlListener) {
							((XmlListener) nodes[depth - 1]).onElement(NodeKind.TEXT, tagName, nodes[depth]);
						}
					}
				} else {
					// Text directly inside a model element is converted to its textType; with the
					// default String, indentation between child tags trims to "" and is still
					// reported as TEXT_SELF.
					if (hasTagAnnotation(nodes[depth].getClass())) {
						XmlTag annotation = (XmlTag) nodes[depth].getClass().getAnnotation(XmlTag.class);

						Class classType = annotation.textType();

						String val = parser.getText();
						if (val != null) {
							val = val.trim();
						}
						Object field = convertValue(classType, val);
						if (field != null) {
							if (nodes[depth] instanceof XmlListener) {
								((XmlListener) nodes[depth]).onElement(NodeKind.TEXT_SELF, "__self-text", field);
							}
						}
					}
				}
				break;
		}

		return nodes;
	}

	boolean hasTagAnnotation(Class clazz) {
		return clazz.getAnnotation(XmlTag.class) != null;
	}

	/**
	 * Scans from the deepest slot down to 1 and returns the deepest model object, skipping
	 * placeholders.
	 */
	Object findRoot(Object[] nodes) {
		if (nodes == null) {
			return null;
		}

		for (int i = nodes.length-1; i > 0; i--) {
			if (nodes[i] != null && !(nodes[i] instanceof XmlNode)) {
				return nodes[i];
			}
		}

		return null;
	}

	public RootClass parse(InputStream data) throws IOException, XmlPullParserException {
		RootClass root = null;

		try {
			XmlPullParser parser = Xml.newPullParser();
			// With namespaces off, prefixed names such as "a:b" reach the bindings exactly as
			// written.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			// A null encoding lets the parser detect the encoding from the stream.
			parser.setInput(data, null);

			int eventType = parser.getEventType();

			// Create a path of objects to lazy-up on the fly
			Object nodes[] = new Object[100];

			// The event that reaches END_DOCUMENT is still passed to processEvent, which has no
			// case for it.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				eventType = parser.getEventType();
				if (eventType == XmlPullParser.START_DOCUMENT) {
				} else {
					processEvent(rootClass, nodes, parser);

					// The root is fixed at the first model placed and is kept even after END_TAG
					// clears its slot.
					if (root == null) {
						root = (RootClass) findRoot(nodes);
					}
				}
				parser.next();
			}
		} finally {
			// The stream is closed even when parsing throws.
			data.close(); // stop leaking
		}
		return root;
	}
}
