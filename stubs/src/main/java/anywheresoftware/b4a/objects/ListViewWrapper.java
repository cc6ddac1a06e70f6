// A small replacement of the B4A runtime for this project, written from frmmenu's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/** A list of two-line rows. A tap on a row raises <eventName>_itemclick(position, value). */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private TwoLinesLayout twoLines;

	@Override
	protected ListView newView(Context context) {
		return new ListView(context);
	}

	@Override
	public void Initialize(final BA ba, String eventName) {
		super.Initialize(ba, eventName);
		twoLines = new TwoLinesLayout(ba);
		final String sub = eventName + "_itemclick";
		getObject().setAdapter(adapter);
		// Only ItemClick is raised here; B4A's ListView also raises ItemLongClick.
		getObject().setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(parent, sub, position, items.get(position)[2]));
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	/**
	 * Only two-line rows exist here; B4A's ListView also has AddSingleLine and
	 * AddTwoLinesAndBitmap.
	 */
	public void AddTwoLines2(CharSequence text1, CharSequence text2, Object value) {
		items.add(new Object[] {text1, text2, value});
		adapter.notifyDataSetChanged();
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}

	/** The label templates that each row copies when it is shown, and the row height. */
	public static class TwoLinesLayout {
		public final LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
		private int itemHeight = Common.DipToCurrent(60);

		TwoLinesLayout(BA ba) {
			template(Label, ba, 0, Common.DipToCurrent(40));
			template(SecondLabel, ba, Common.DipToCurrent(20), Common.DipToCurrent(40));
		}

		private static void template(LabelWrapper label, BA ba, int top, int height) {
			label.Initialize(ba, "");
			label.getObject().setLayoutParams(new BALayout.LayoutParams(0, top, ViewGroup.LayoutParams.MATCH_PARENT, height));
			label.setTextColor(Color.WHITE);
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	private static TextView copy(LabelWrapper template, Object text, Context context) {
		TextView from = template.getObject(), to = new TextView(context);
		to.setText((CharSequence) text);
		to.setTypeface(from.getTypeface());
		to.setTextSize(TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
		to.setTextColor(from.getTextColors());
		to.setGravity(from.getGravity());
		to.setLayoutParams(new BALayout.LayoutParams(template.getLeft(), template.getTop(), template.getWidth(), template.getHeight()));
		return to;
	}

	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[2];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			BALayout row = new BALayout(parent.getContext());
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, twoLines.itemHeight));
			row.addView(copy(twoLines.Label, items.get(position)[0], parent.getContext()));
			row.addView(copy(twoLines.SecondLabel, items.get(position)[1], parent.getContext()));
			return row;
		}
	};
}
