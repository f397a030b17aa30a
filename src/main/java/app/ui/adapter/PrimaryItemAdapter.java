package app.ui.adapter;

import app.model.LocaleConfig;

/**
 * Holds a reference to the settings passed in; null is not checked.
 */
class PrimaryItemAdapter extends c.g.d.c.a_2<LocaleConfig> {
  final AppSettings cache;

  PrimaryItemAdapter(AppSettings settings) {
    cache = settings;
  }

}
