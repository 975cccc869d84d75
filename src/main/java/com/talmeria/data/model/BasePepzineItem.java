package com.talmeria.data.model;

import java.io.Serializable;

/**
 * Empty base. Subclasses inherit Serializable from it.
 */
public class BasePepzineItem implements Serializable {
}
