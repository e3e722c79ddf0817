/*
 * Acts on a tap in the choice dialog. It closes the dialog, records in Prefs that a choice was
 * made and which of the first two it was, restarts the host activity, then logs a matching event.
 */
package net.valmedex;

import android.content.DialogInterface;

import com.edt.HostActivity;

class ChoiceSelectListener
  implements DialogInterface.OnClickListener
{
  final ChoiceDialogListener owner;

  ChoiceSelectListener(ChoiceDialogListener owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();

    Prefs.setChosen(true);
    // For which = 0 this stores first = true and second = false; for which = 1 the reverse.
    Prefs.setFirstChoice(which == 0);
    Prefs.setSecondChoice(which == 1);

    HostActivity.restart(this.owner.activity);

    Tracker.event(which == 0 ? PrefKeys.FIRST_CHOICE_EVENT : PrefKeys.SECOND_CHOICE_EVENT);
  }
}
