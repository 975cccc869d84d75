/*
 * Contract for classes that back their data with a named SharedPreferences file and a Serializer,
 * exposing the file, its editor, the Context used to open it and the tag that names it.
 */
package com.talmeria.data.local.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.talmeria.data.local.db.serializer.Serializer;

public interface SharedPrefDataProvider {

    Serializer getSerializer();

    Context getContext();

    String getTag();

    SharedPreferences getSharedPreferences();

    SharedPreferences.Editor getEditor();

}
