/*
 * Slides a full-size panel sideways over a content panel, by animation or by a finger drag, to
 * show or hide that content. open and close set _isopen at once and start a ValueAnimator from the
 * panel's current left to _distance or 0. Every frame goes through _moveto, which raises the move
 * sub, and the end of the animation raises the fully open or fully closed sub. Touches on the
 * panel reach _drag from both the intercept and the touch callbacks, which share the tracking,
 * dragging and down fields. _initialize must run first, since every other method reads the panels
 * and ba that it sets.
 */
package com.dravero.com;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * A sidebar under the screen. The sidebar content panel lies behind; the sidebar panel, which
 * holds the screen itself, slides aside by the sidebar's width to show it, and back to hide it.
 */
public class clsslidingsidebar {
public BA ba;
public PanelWrapper _sidebarcontent = null;
public PanelWrapper _sidebarpanel = null;
// How far the panel slides when the sidebar opens: to the right for a sidebar on the left
// (position 0), to the left for one on the right.
public int _distance = 0;
public int _openduration = 0;
public int _closeduration = 0;
public boolean _isopen = false;
public Object _module = null;
public String _onfullyopen = "";
public String _onfullyclosed = "";
public String _onmove = "";
public boolean _drawerenabled = false;
public int _edgewidth = 0;
public byte _fingers = 0;
/**
 * The running slide, kept so that a new slide can cancel it before starting.
 */
private ValueAnimator _slide;
/**
 * _tracking is set on a down near the sidebar edge and _dragging once the finger passes the touch
 * slop; an up or cancel resets both.
 */
private boolean _tracking, _dragging;
/**
 * The raw screen x of the down and the panel's left at that moment; each move places the panel at
 * that left plus the finger's travel.
 */
private float _downx;
private int _downleft;
/**
 * Adds the sidebar content panel (width wide, behind) and the sidebar panel (the parent's size,
 * on top) to the parent. The panel slides; animType names that one animation.
 */
public String  _initialize(BA _ba,PanelWrapper _parent,int _width,byte _position,byte _animtype,int _openms,int _closems) throws Exception{
ba = _ba;
// For a width of 250, position 0 gives 250 and any other position gives -250, so the panel's left
// stays between 0 and _distance.
_distance = _position==0 ? _width : -_width;
_openduration = _openms;
_closeduration = _closems;
_sidebarcontent = new PanelWrapper();
_sidebarcontent.Initialize(ba,"");
// The content sits against the parent's left or right edge, so the opened panel uncovers exactly
// it.
_parent.AddView(_sidebarcontent.getObject(),_position==0 ? 0 : _parent.getWidth()-_width,0,_width,_parent.getHeight());
// The panel is a BALayout with its touch callbacks overridden, wrapped so that callers receive a
// PanelWrapper.
_sidebarpanel = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), new BALayout(ba.context) {
	// Taps still reach the views on the panel; a drag from the edge is taken from them.
	@Override
	public boolean onInterceptTouchEvent(MotionEvent _event) {
		return _drag(_event);
	}
	@Override
	public boolean onTouchEvent(MotionEvent _event) {
		// A down that starts near the edge is claimed while tracking, so the following moves still
		// reach this panel when no child took the down.
		return _drag(_event) || _tracking;
	}
});
// Added after the content, so it is drawn above it and covers it while closed.
_parent.AddView(_sidebarpanel.getObject(),0,0,_parent.getWidth(),_parent.getHeight());
return "";
}
public PanelWrapper getSidebarContent() {
return _sidebarcontent;
}
public PanelWrapper getSidebarPanel() {
return _sidebarpanel;
}
/**
 * Names the module's subs raised when the sidebar is fully open, fully closed, and while it
 * moves (with isRightToLeft). A sub that the module lacks is skipped.
 */
public void setDrawerEvents(Object _eventmodule,String _fullyopen,String _fullyclosed,String _move) {
_module = _eventmodule;
_onfullyopen = _fullyopen;
_onfullyclosed = _fullyclosed;
_onmove = _move;
}
/**
 * Lets a drag with that many fingers, starting within edgeWidth of the panel's sidebar edge,
 * move the panel. On release the sidebar opens if the panel went past half way, else closes.
 */
public void setDrawerLayout(boolean _enabled,int _edge,byte _fingercount) {
_drawerenabled = _enabled;
_edgewidth = _edge;
_fingers = _fingercount;
}
public boolean  _sidebarisopen() throws Exception{
return _isopen;
}
public void open() {
// _isopen changes before the animation ends, so _sidebarisopen reports the target during a slide.
_isopen = true;
_slideto(_distance,_openduration);
}
public void close() {
_isopen = false;
_slideto(0,_closeduration);
}
private void _slideto(final int _target,int _duration) {
// Cancelling also calls the old slide's onAnimationEnd, whose left check raises nothing unless the
// panel already sits at that target.
if (_slide != null) _slide.cancel();
// Starting from the present left lets a slide resume mid-way, for example from 180 after a drag,
// toward 250 or 0.
_slide = ValueAnimator.ofInt(_sidebarpanel.getLeft(),_target).setDuration(_duration);
_slide.addUpdateListener(_animation -> _moveto((Integer) _animation.getAnimatedValue()));
_slide.addListener(new AnimatorListenerAdapter() {
	@Override
	public void onAnimationEnd(Animator _animation) {
		// Only a panel that reached its target raises an event; a target of 0 means closed.
		if (_sidebarpanel.getLeft()==_target) _raise(_target==0 ? _onfullyclosed : _onfullyopen);
	}
});
_slide.start();
}
private void _moveto(int _left) {
// The direction is read before the move: a new left smaller than the present one is a move to the
// left.
boolean _righttoleft = _left<_sidebarpanel.getLeft();
_sidebarpanel.setLeft(_left);
_raise(_onmove,_righttoleft);
}
private void _raise(String _sub,Object... _args) {
// Until setDrawerEvents has been called, no event is raised.
if (_module==null) return;
try {
((BA) ((Class<?>) _module).getField("processBA").get(null)).raiseEvent(_module,_sub,_args);
} catch (ReflectiveOperationException _e) {
throw new RuntimeException(_e);
}
}
/** Follows a touch on the panel; true once it is a drag of the panel. */
private boolean _drag(MotionEvent _event) {
// The device's touch slop: how far a finger may move before a gesture counts as a drag.
int _slop = ViewConfiguration.get(ba.context).getScaledTouchSlop();
switch (_event.getActionMasked()) {
case MotionEvent.ACTION_DOWN:
// x is relative to the panel, so this is the distance from its left edge for a sidebar on the
// left, else from its right edge.
float _fromedge = _distance>0 ? _event.getX() : _sidebarpanel.getObject().getWidth()-_event.getX();
// With an edge width of 20, a down at x 5 is tracked and a down at x 100 is not.
_tracking = _drawerenabled && _fromedge<_edgewidth;
_dragging = false;
_downx = _event.getRawX();
_downleft = _sidebarpanel.getLeft();
// A down is never taken, so the child under it still receives it and a tap stays a tap.
return false;
case MotionEvent.ACTION_MOVE:
// The finger count must match exactly and the travel must pass the slop before a drag starts.
if (_tracking && _event.getPointerCount()==_fingers && Math.abs(_event.getRawX()-_downx)>_slop) _dragging = true;
// The new left is clamped between min(_distance, 0) and max(_distance, 0): with _distance 250 and
// a down left of 0, a travel of 300 gives 250 and a travel of -40 gives 0.
if (_dragging) _moveto(Math.max(Math.min(_downleft+(int) (_event.getRawX()-_downx),Math.max(_distance,0)),Math.min(_distance,0)));
// Returning true once dragging lets onInterceptTouchEvent take the rest of the gesture from the
// child.
return _dragging;
case MotionEvent.ACTION_UP:
case MotionEvent.ACTION_CANCEL:
boolean _wasdragging = _dragging;
_tracking = _dragging = false;
if (_wasdragging) {
// With _distance 250, half is 125, so a left of 126 opens and a left of 125 closes.
if (Math.abs(_sidebarpanel.getLeft())>Math.abs(_distance)/2) open(); else close();
}
return _wasdragging;
}
return _dragging;
}
}
