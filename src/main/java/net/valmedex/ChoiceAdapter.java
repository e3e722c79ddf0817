/*
 * Supplies the rows of a single-choice list: each row shows one string from the owning
 * ChoiceDialogListener's choices array and marks its icon selected when its position equals the
 * index given at construction. It reads the owner's inflater and choices but never changes them.
 */
package net.valmedex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class ChoiceAdapter extends BaseAdapter
{
  final ChoiceDialogListener owner;
  /**
   * Fixed for the adapter's lifetime, so the highlighted icon reflects the preselected entry and
   * is not moved by taps made while the dialog is open.
   */
  final int selectedIndex;

  ChoiceAdapter(ChoiceDialogListener owner, int selectedIndex)
  {
    this.owner = owner;
    this.selectedIndex = selectedIndex;
  }

  @Override
  public int getCount() {
    return this.owner.choices.length;
  }

  @Override
  public Object getItem(int index) {
    return this.owner.choices[index];
  }

  @Override
  public long getItemId(int index) {
    return index;
  }

  @Override
  public View getView(int position, View holder, ViewGroup parent) {
    // Inflates a new row on every call rather than reusing the recycled view passed in, so each
    // scroll rebuilds rows; false leaves attaching the row to the list itself.
    holder = this.owner.inflater.inflate(Layouts.choiceItem, parent, false);

    ImageView iconView = holder.findViewById(ViewIds.choiceIcon);
    iconView.setSelected(position == this.selectedIndex);

    TextView labelView = holder.findViewById(ViewIds.choiceLabel);
    labelView.setText(this.owner.choices[position]);
    return holder;
  }
}
