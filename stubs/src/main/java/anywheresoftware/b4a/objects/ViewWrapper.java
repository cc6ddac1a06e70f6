// A small replacement of the B4A runtime for this project, written from frmmenu's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The base of the view wrappers. Left and top are those of the view's BALayout.LayoutParams. */
public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The id given to the last view that Initialize made. */
	public static int lastId;

	/** Makes the view; a click raises <eventName>_click where the module has that sub. */
	public void Initialize(BA ba, String eventName) {
		setObject(newView(ba.context));
		getObject().setId(++lastId);
		bindEvents(ba, eventName);
	}

	protected abstract T newView(Context context);

	void bindEvents(final BA ba, String eventName) {
		final String sub = eventName + "_click";
		// Only Click is bound here; B4A's views also raise LongClick where that sub exists.
		if (ba.subExists(sub))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, sub));
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}
}
