// A small replacement of the B4A runtime for this project, written from frmmenu's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected ScrollView newView(Context context) {
		return new ScrollView(context);
	}

	/** The panel inside the scroll view, made on first use; its height is the scroll range. */
	public PanelWrapper getPanel() {
		ScrollView scrollView = getObject();
		// The panel starts at height 0 here; B4A's ScrollView takes its height in Initialize.
		if (scrollView.getChildCount() == 0)
			scrollView.addView(new BALayout(scrollView.getContext()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), scrollView.getChildAt(0));
	}
}
