/*
 * Closes the host activity by calling its finish method when the attached view is clicked.
 */
package net.valmedex;

import android.view.View;

import com.edt.HostActivity;

public class FinishClickListener
  implements View.OnClickListener
{
  final HostActivity activity;

  public FinishClickListener(HostActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.finish();
  }
}
