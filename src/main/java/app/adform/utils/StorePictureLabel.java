/*
 * Keys for the four texts of a store-picture dialog.
 */
package app.adform.utils;

public enum StorePictureLabel {
    STORE_PICTURE_TITLE,
    STORE_PICTURE_MESSAGE,
    STORE_PICTURE_OK,
    STORE_PICTURE_CANCEL
}
