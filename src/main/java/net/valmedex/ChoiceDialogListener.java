/*
 * Opens a themed dialog listing the given choices when its view is clicked. It preselects the
 * first entry if Prefs reports the first choice, otherwise the second. It then hands itself to
 * ChoiceAdapter and ChoiceSelectListener, which read its activity, inflater and choices while the
 * dialog is shown and when a row is picked.
 */
package net.valmedex;

import android.view.LayoutInflater;
import android.view.View;

import com.edt.HostActivity;

public class ChoiceDialogListener
  implements View.OnClickListener
{
  final HostActivity activity;
  final LayoutInflater inflater;
  final String[] choices;

  public ChoiceDialogListener(HostActivity activity, LayoutInflater inflater, String[] choices)
  {
    this.activity = activity;
    this.inflater = inflater;
    this.choices = choices;
  }

  @Override
  public void onClick(View v) {
    Tracker.start();

    // Only index 0 or 1 is ever preselected, so entries after the second never start checked.
    int checkedItem = Prefs.isFirstChoice() ? 0 : 1;

    AlertBuilder builder = new AlertBuilder(this.activity, Themes.dialogTheme);

    View dialog = this.inflater.inflate(Layouts.choiceDialog, null);
    builder.setView(dialog);

    ChoiceAdapter choiceAdapter = new ChoiceAdapter(this, checkedItem);
    ChoiceSelectListener selectCallback = new ChoiceSelectListener(this);
    // The same index goes to the adapter, which draws the icon, and to the builder, which tracks
    // the checked row.
    builder.setSingleChoiceItems(choiceAdapter, checkedItem, selectCallback);
    builder.create().show();
  }
}
