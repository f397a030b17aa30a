/*
 * A Gson TypeToken for LocaleConfig that also keeps the AppSettings passed in.
 */
package app.ui.adapter;

import app.model.LocaleConfig;

import com.google.gson.reflect.TypeToken;

class SecondaryItemAdapter extends TypeToken<LocaleConfig> {
  final AppSettings cache;

  SecondaryItemAdapter(AppSettings settings) {
    cache = settings;
  }

}
