package app.ui.adapter;

import app.model.LocaleConfig;

/**
 * Holds a reference to the settings passed in; null is not checked.
 */
class SecondaryItemAdapter extends c.g.d.c.a_2<LocaleConfig> {
  final AppSettings cache;

  SecondaryItemAdapter(AppSettings settings) {
    cache = settings;
  }

}
