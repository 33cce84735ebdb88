/*
 * Empty PreferencesHelper implementation that javax.inject can build through its no-argument
 * constructor.
 */
package com.lorritra.qitong.model.prefs;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    @Inject
    public ImplPreferencesHelper() {
    }
}
