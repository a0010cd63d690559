/*
 * Shows short toast-style labels on a transparent panel laid over the hosting activity, in four
 * kinds: bottom-centred, sliding in from above, sliding in from below, and custom-positioned. Each
 * public show method builds a resumable state machine and runs it at once. The machine either
 * stores its arguments as a Map in that kind's queue list while that kind's label is visible, or
 * creates the label, animates it in, sleeps 2000 or 3500 ms, animates it out, removes it and
 * starts the next queued entry through the matching queue method. Each kind shares one label field
 * and one list between its machine and its queue method, and _initialize must run before any show
 * method because it creates the panel and initializes the lists.
 */
package MP.ToastMessage;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

/**
 * Implements SubDelegator so the framework can route sub calls to this object; the callSub shown
 * here finds no sub by name.
 */
public class mp_toastmessage extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * State machine for one custom toast. Because resume is re-entered after each Sleep with the
	 * saved state, every value it needs across steps is kept in a field rather than a local
	 * variable.
	 */
	public static class ResumableSub_CustomToast extends BA.ResumableSub
	{
		public ResumableSub_CustomToast(MP.ToastMessage.mp_toastmessage parent, int _duration, int _left,
				int _top, int _width, String _message, int _color, float _cornerradius, int _textcolor,
				float _textsize, anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,
				boolean _longduration)
		{
			this.parent = parent;
			this._duration = _duration;
			this._left = _left;
			this._top = _top;
			this._width = _width;
			this._message = _message;
			this._color = _color;
			this._cornerradius = _cornerradius;
			this._textcolor = _textcolor;
			this._textsize = _textsize;
			this._font = _font;
			this._longduration = _longduration;
		}

		MP.ToastMessage.mp_toastmessage parent;
		int _duration;
		int _left;
		int _top;
		int _width;
		String _message;
		int _color;
		float _cornerradius;
		int _textcolor;
		float _textsize;
		anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font;
		boolean _longduration;
		/**
		 * Off-screen top the label starts from and slides back to. Every int _top is either <= or
		 * >= half the screen height, so one of the two branches always overwrites the 0.
		 */
		int _settop = 0;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		anywheresoftware.b4a.objects.StringUtils _su = null;
		/**
		 * Display time in ms before the slide-out: 3500 for a long toast, 2000 otherwise.
		 */
		int _mylongduration = 0;
		// The label this toast made; a later toast may put a new one in its place.
		Object _label = null;

		/**
		 * Each break re-enters the switch with the newly set state; a return leaves the machine
		 * either finished or waiting for a Sleep to call resume again.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					// Goes to 8 (build a new label) unless the label wrapper is initialized; an
					// uninitialized wrapper means no custom toast has started yet.
					case 0:
						this.state = 1;
						// If a custom toast is still showing, queue this one
						this.state = 8;
						if (parent._customlbl.IsInitialized()) {
							this.state = 3;
						}
						if (true)
							break;

					case 3:
						this.state = 4;
						if (true)
							break;

					case 4:
						this.state = 7;
						// An initialized but hidden label, one that has finished or was hidden by
						// _removeall, also falls through to 8 and is replaced.
						if (parent._customlbl.getVisible()) {
							this.state = 6;
						}
						if (true)
							break;

					case 6:
						this.state = 7;
						// The keys stored here must match the ones _queuecustom reads back; the
						// font is stored as the raw Typeface, not the wrapper.
						parent._customlist.Add(parent.__c.createMap(new Object[] { "Duration",_duration
								,"Left",_left,"Top",_top,"Width",_width,"Message",_message,"Color",_color
								,"CornerRadius",_cornerradius,"TextColor",_textcolor,"TextSize",_textsize
								,"Font",_font.getObject(),"LongDuration",_longduration }).getObject());
						// Nothing resumes this machine again; the toast is shown later only when
						// _queuecustom replays the stored map.
						return;

					case 7:
						this.state = 8;
						if (true)
							break;

					case 8:
						this.state = 9;
						// Initialize puts a new label in the shared wrapper, so any older
						// machine's saved _label no longer matches and that machine stops at its
						// next check.
						parent._customlbl.Initialize(ba, "");
						_label = parent._customlbl.getObject();
						// Starts hidden so that SetVisibleAnimated below can fade it in over 500
						// ms.
						parent._customlbl.setVisible(parent.__c.False);
						_settop = (int) (0);
						if (true)
							break;

					case 9:
						this.state = 14;
						// Worked example on a 2000 px tall screen: _top 400 is <= 1000, so _settop
						// becomes -1000; _top 1000 meets both tests and the second branch wins
						// with 3000.
						if (_top <= parent.__c.PerYToCurrent((float) (50), ba)) {
							this.state = 11;
						}
						if (true)
							break;

					case 11:
						// Upper half: slide in from above the screen
						this.state = 14;
						_settop = (int) (-parent.__c.PerYToCurrent((float) (50), ba));
						if (true)
							break;

					case 14:
						this.state = 15;
						if (true)
							break;

					case 15:
						this.state = 20;
						// Runs after the upper-half test, so for _top exactly at half height this
						// branch overrides the -50%y value.
						if (_top >= parent.__c.PerYToCurrent((float) (50), ba)) {
							this.state = 17;
						}
						if (true)
							break;

					case 17:
						// Lower half: slide in from below the screen
						this.state = 20;
						_settop = (int) (parent.__c.PerYToCurrent((float) (150), ba));
						if (true)
							break;

					case 20:
						this.state = 21;
						// The label is added at the off-screen _settop with the default height,
						// then animated over _duration ms to its target _top.
						parent._pnlmain.AddView((android.view.View)(parent._customlbl.getObject()), _left, _settop, _width, parent._toastheight);
						parent._customlbl.SetLayoutAnimated(_duration, _left, _top, _width, parent._toastheight);
						_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
						// The float corner radius is truncated to int, so 12.7 becomes 12.
						_cd.Initialize(_color, (int) (_cornerradius));
						parent._customlbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
						parent._customlbl.setText(BA.ObjectToCharSequence(_message));
						parent._customlbl.setGravity(parent.__c.Gravity.CENTER);
						parent._customlbl.setTextSize(_textsize);
						parent._customlbl.setTextColor(_textcolor);
						parent._customlbl.setSingleLine(parent.__c.False);
						parent._customlbl.setTypeface((android.graphics.Typeface)(_font.getObject()));
						parent._customlbl.SetVisibleAnimated((int) (500), parent.__c.True);
						_su = new anywheresoftware.b4a.objects.StringUtils();
						// Height becomes the measured multi-line text height plus 2% of the screen
						// height, so long messages get a taller label than _toastheight.
						parent._customlbl.setHeight(_su.MeasureMultilineTextHeight(
								(android.widget.TextView) parent._customlbl.getObject(),
								BA.ObjectToCharSequence(parent._customlbl.getText())) +
								parent.__c.PerYToCurrent((float) (2), ba));
						parent._customlbl.setWidth(_width);
						// Long display is assumed first; the branch below lowers it to 2000 ms
						// when _longduration is false.
						_mylongduration = (int) (3500);
						if (true)
							break;

					case 21:
						this.state = 26;
						if (parent.__c.Not(_longduration)) {
							this.state = 23;
						}
						if (true)
							break;

					case 23:
						this.state = 26;
						_mylongduration = (int) (2000);
						if (true)
							break;

					case 26:
						this.state = -1;
						// Sleep schedules a later call to resume on this object; the state is set
						// to 27 after the call so that the wake-up continues at the slide-out
						// step.
						parent.__c.Sleep(ba, this, _mylongduration);
						this.state = 27;
						return;

					case 27:
						this.state = -1;
						// After RemoveAll a new toast of this kind owns the label; it ends the toast itself.
						if (parent._customlbl.getObject() != _label)
							return;
						// Slides back to the same off-screen top it came from, keeping the current
						// measured width and height.
						parent._customlbl.SetLayoutAnimated(_duration, _left, _settop, parent._customlbl.getWidth(),
								parent._customlbl.getHeight());
						// Waits 500 ms so that the slide-out can finish before the view is
						// removed.
						parent.__c.Sleep(ba, this, (int) (500));
						this.state = 28;
						return;

					case 28:
						this.state = -1;
						if (parent._customlbl.getObject() != _label)
							return;
						parent._customlbl.setVisible(parent.__c.False);
						parent._customlbl.RemoveView();
						// Starts the next queued custom toast, if any; the label is now hidden, so
						// that toast shows at once instead of being queued again. The break then
						// reaches state -1 and returns.
						parent._queuecustom();
						if (true)
							break;
				}
			}
		}
	}

	/**
	 * Framework keyword helper used for Sleep, screen-percentage sizes, Gravity, Colors and
	 * boolean constants.
	 */
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Full-size transparent panel over the activity; every toast label is added to it.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
	/**
	 * Label of the bottom-centred kind; its wrapped view is replaced each time a toast of this
	 * kind starts.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper _toastlbl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _showabovelbl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _customlbl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _showfrombelowlbl = null;
	/**
	 * FIFO queue of Map entries for the bottom-centred kind, filled while its label is visible and
	 * drained by _queueshow.
	 */
	public anywheresoftware.b4a.objects.collections.List _queuelist = null;
	public anywheresoftware.b4a.objects.collections.List _showabovelist = null;
	public anywheresoftware.b4a.objects.collections.List _customlist = null;
	public anywheresoftware.b4a.objects.collections.List _showfrombelowlist = null;
	/**
	 * Starting label height, 40 dip converted to pixels in _class_globals.
	 */
	public int _toastheight = 0;
	/**
	 * Static, so the sub lookup table is loaded once by the first instance and reused by later
	 * ones.
	 */
	private static HashMap<String, java.lang.reflect.Method> htSubs; // for non-shell apps - cache

	/**
	 * Creates this instance's BA only once, fills the static cache on first use, then runs
	 * _class_globals, by reflection in shell mode or through the event system otherwise.
	 */
	private void innerInitialize(anywheresoftware.b4a.BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new anywheresoftware.b4a.BA(ba, this, htSubs, "MP.ToastMessage.mp_toastmessage");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", MP.ToastMessage.mp_toastmessage.class).invoke(this, new Object[] { null });
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * State machine for one bottom-centred toast; its text size arrives as a String and is parsed
	 * with Double.parseDouble, which throws NumberFormatException on non-numeric text.
	 */
	public static class ResumableSub_Show extends BA.ResumableSub
	{
		public ResumableSub_Show(MP.ToastMessage.mp_toastmessage parent, int _duration, String _message,
				int _color, int _textcolor, String _textsize,
				anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font, boolean _longduration)
		{
			this.parent = parent;
			this._duration = _duration;
			this._message = _message;
			this._color = _color;
			this._textcolor = _textcolor;
			this._textsize = _textsize;
			this._font = _font;
			this._longduration = _longduration;
		}

		MP.ToastMessage.mp_toastmessage parent;
		int _duration;
		String _message;
		int _color;
		int _textcolor;
		String _textsize;
		anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font;
		boolean _longduration;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		anywheresoftware.b4a.objects.StringUtils _su = null;
		anywheresoftware.b4j.object.JavaObject _jo = null;
		int _textwidth = 0;
		/**
		 * Display time in ms: 3500 for a long toast, 2000 otherwise.
		 */
		int _mylongduration = 0;
		// The label this toast made; a later toast may put a new one in its place.
		Object _label = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// If a toast is still showing, queue this one
						this.state = 8;
						// As with the other kinds, an uninitialized label means nothing of this
						// kind has started, so the toast goes straight to state 8.
						if (parent._toastlbl.IsInitialized()) {
							this.state = 3;
						}
						if (true)
							break;

					case 3:
						this.state = 4;
						if (true)
							break;

					case 4:
						this.state = 7;
						if (parent._toastlbl.getVisible()) {
							this.state = 6;
						}
						if (true)
							break;

					case 6:
						this.state = 7;
						// Keys must match those read in _queueshow; TextSize is stored as the
						// String it arrived as.
						parent._queuelist.Add(parent.__c.createMap(new Object[] { "Duration",_duration
								,"Message",_message,"Color",_color,"TextColor",_textcolor,"TextSize",_textsize
								,"Font",_font.getObject(),"LongDuration",_longduration }).getObject());
						return;

					case 7:
						this.state = 8;
						if (true)
							break;

					case 8:
						this.state = 9;
						// Replacing the shared label makes any older machine's saved _label stale,
						// so that machine stops at its next identity check.
						parent._toastlbl.Initialize(ba, "");
						_label = parent._toastlbl.getObject();
						parent._toastlbl.setVisible(parent.__c.False);
						// Starts below the screen at 110% height, 20% in from the left, 60% wide
						// and 10% tall, then animates up to 80% height.
						parent._pnlmain.AddView((android.view.View)(parent._toastlbl.getObject()),
								parent.__c.PerXToCurrent((float) (20), ba),
								parent.__c.PerYToCurrent((float) (110), ba),
								parent.__c.PerXToCurrent((float) (60), ba),
								parent.__c.PerYToCurrent((float) (10), ba));
						parent._toastlbl.SetLayoutAnimated(_duration, parent.__c.PerXToCurrent((float) (20), ba),
								parent.__c.PerYToCurrent((float) (80), ba),
								parent.__c.PerXToCurrent((float) (60), ba), parent._toastheight);
						_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
						_cd.Initialize(_color, (int) (30));
						parent._toastlbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
						parent._toastlbl.setText(BA.ObjectToCharSequence(_message));
						parent._toastlbl.setGravity(parent.__c.Gravity.CENTER);
						parent._toastlbl.setTextSize((float)(Double.parseDouble(_textsize)));
						parent._toastlbl.setTextColor(_textcolor);
						parent._toastlbl.setSingleLine(parent.__c.False);
						parent._toastlbl.setTypeface((android.graphics.Typeface)(_font.getObject()));
						parent._toastlbl.SetVisibleAnimated((int) (500), parent.__c.True);
						_su = new anywheresoftware.b4a.objects.StringUtils();
						parent._toastlbl.setHeight(_su.MeasureMultilineTextHeight(
								(android.widget.TextView) parent._toastlbl.getObject(),
								BA.ObjectToCharSequence(parent._toastlbl.getText())) +
								parent.__c.PerYToCurrent((float) (1), ba));
						// Measure the text width with the label's Paint
						_jo = new anywheresoftware.b4j.object.JavaObject();
						_jo.setObject(parent._toastlbl.getObject());
						// Measures the whole text as one line in pixels using the label's own
						// Paint, so the measurement uses the size and typeface set above.
						_textwidth = (int) (BA.ObjectToNumber(_jo.RunMethodJO("getPaint", (Object[]) (parent.__c.Null))
								.RunMethod("measureText",
										new Object[] { parent._toastlbl.getText() })));
						if (true)
							break;

					case 9:
						this.state = 12;
						// Worked example on a 1000 px wide screen: text 300 px wide is under 600,
						// so the width becomes 300 + 40 = 340; text 700 px wide keeps the 60%
						// width and wraps.
						if (_textwidth < parent.__c.PerXToCurrent((float) (60), ba)) {
							this.state = 11;
						}
						if (true)
							break;

					case 11:
						this.state = 12;
						parent._toastlbl.setWidth((int) (_textwidth + parent.__c.PerXToCurrent((float) (4), ba)));
						if (true)
							break;

					case 12:
						this.state = 13;
						// Puts the bottom edge at 92.8% of the screen height; a 150 px label on a
						// 2000 px screen gets top 1856 - 150 = 1706.
						parent._toastlbl.setTop(parent.__c.PerYToCurrent((float) (92.8), ba) -
								parent._toastlbl.getHeight());
						// Centres horizontally: with width 340 on a 1000 px screen, left = 500 -
						// 170 = 330.
						parent._toastlbl.setLeft((int)(parent.__c.PerXToCurrent((float)(50),ba) - 
                                  parent._toastlbl.getWidth() / (double)2));
						_mylongduration = (int) (3500);
						if (true)
							break;

					case 13:
						this.state = 18;
						if (parent.__c.Not(_longduration)) {
							this.state = 15;
						}
						if (true)
							break;

					case 15:
						this.state = 18;
						_mylongduration = (int) (2000);
						if (true)
							break;

					case 18:
						this.state = -1;
						// Sleep resumes this object later; state 19 is set after the call so that
						// the wake-up runs the slide-out.
						parent.__c.Sleep(ba, this, _mylongduration);
						this.state = 19;
						return;

					case 19:
						this.state = -1;
						// After RemoveAll a new toast of this kind owns the label; it ends the toast itself.
						if (parent._toastlbl.getObject() != _label)
							return;
						// Slides down to 150% of the screen height, keeping the centred left,
						// width and height.
						parent._toastlbl.SetLayoutAnimated(_duration, parent._toastlbl.getLeft(),
								parent.__c.PerYToCurrent((float) (150), ba), parent._toastlbl.getWidth(),
								parent._toastlbl.getHeight());
						parent.__c.Sleep(ba, this, (int) (500));
						this.state = 20;
						return;

					case 20:
						this.state = -1;
						if (parent._toastlbl.getObject() != _label)
							return;
						parent._toastlbl.setVisible(parent.__c.False);
						parent._toastlbl.RemoveView();
						// Shows the next queued bottom toast, if any; with the label hidden it is
						// not queued again.
						parent._queueshow();
						if (true)
							break;
				}
			}
		}
	}

	/**
	 * State machine for one toast that slides in from the top edge, with text gravity chosen by
	 * the caller.
	 */
	public static class ResumableSub_ShowFromAbove extends BA.ResumableSub
	{
		public ResumableSub_ShowFromAbove(MP.ToastMessage.mp_toastmessage parent, int _duration,
				String _message, int _color, int _textcolor, int _textsize, int _textgravity,
				anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font, boolean _longduration)
		{
			this.parent = parent;
			this._duration = _duration;
			this._message = _message;
			this._color = _color;
			this._textcolor = _textcolor;
			this._textsize = _textsize;
			this._textgravity = _textgravity;
			this._font = _font;
			this._longduration = _longduration;
		}

		MP.ToastMessage.mp_toastmessage parent;
		int _duration;
		String _message;
		int _color;
		int _textcolor;
		int _textsize;
		int _textgravity;
		anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font;
		boolean _longduration;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		anywheresoftware.b4a.objects.StringUtils _su = null;
		int _mylongduration = 0;
		// The label this toast made; a later toast may put a new one in its place.
		Object _label = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// If a toast from above is still showing, queue this one
						this.state = 8;
						// An uninitialized label means no toast of this kind has started yet, so
						// it goes straight to creating one.
						if (parent._showabovelbl.IsInitialized()) {
							this.state = 3;
						}
						if (true)
							break;

					case 3:
						this.state = 4;
						if (true)
							break;

					case 4:
						this.state = 7;
						if (parent._showabovelbl.getVisible()) {
							this.state = 6;
						}
						if (true)
							break;

					case 6:
						this.state = 7;
						// Keys must match those read back in _queueshowfromabove, including
						// TextGravity.
						parent._showabovelist.Add(parent.__c.createMap(new Object[] { "Duration",_duration
								,"Message",_message,"Color",_color,"TextColor",_textcolor,"TextSize",_textsize
								,"TextGravity",_textgravity,"Font",_font.getObject(),"LongDuration",_longduration
								}).getObject());
						return;

					case 7:
						this.state = 8;
						if (true)
							break;

					case 8:
						this.state = 9;
						// The new label replaces the shared one, so older machines of this kind
						// stop at their identity checks.
						parent._showabovelbl.Initialize(ba, "");
						_label = parent._showabovelbl.getObject();
						parent._showabovelbl.setVisible(parent.__c.False);
						// Added just above the screen at -10% height, 10% in from the left and 80%
						// wide, then animated down to 20% height.
						parent._pnlmain.AddView((android.view.View)(parent._showabovelbl.getObject()),
								parent.__c.PerXToCurrent((float) (10), ba),
								-parent.__c.PerYToCurrent((float) (10), ba),
								parent.__c.PerXToCurrent((float) (80), ba),
								parent.__c.PerYToCurrent((float) (10), ba));
						parent._showabovelbl.SetLayoutAnimated(_duration, parent.__c.PerXToCurrent((float) (10), ba),
								parent.__c.PerYToCurrent((float) (20), ba),
								parent.__c.PerXToCurrent((float) (80), ba),
								parent.__c.PerXToCurrent((float) (20), ba));
						_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
						_cd.Initialize(_color, (int) (25));
						parent._showabovelbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
						parent._showabovelbl.setText(BA.ObjectToCharSequence(_message));
						if (true)
							break;

					case 9:
						this.state = 14;
						// Gravity is compared by exact value, so only plain LEFT or RIGHT get the
						// extra three spaces.
						if (_textgravity == parent.__c.Gravity.LEFT) {
							this.state = 11;
						}
						if (true)
							break;

					case 11:
						// Pad the text away from the label edge
						this.state = 14;
						parent._showabovelbl.setText(BA.ObjectToCharSequence(_message + "   "));
						if (true)
							break;

					case 14:
						this.state = 15;
						if (true)
							break;

					case 15:
						this.state = 20;
						// RIGHT gets the spaces in front; any other gravity keeps the message
						// unpadded.
						if (_textgravity == parent.__c.Gravity.RIGHT) {
							this.state = 17;
						}
						if (true)
							break;

					case 17:
						this.state = 20;
						parent._showabovelbl.setText(BA.ObjectToCharSequence("   " + _message));
						if (true)
							break;

					case 20:
						this.state = 21;
						// Adding CENTER_VERTICAL to the horizontal gravity centres the text
						// vertically as well, so LEFT gives left-aligned, vertically centred text.
						parent._showabovelbl.setGravity((int)(parent.__c.Gravity.CENTER_VERTICAL+_textgravity));
						parent._showabovelbl.setTextSize(_textsize);
						parent._showabovelbl.setTextColor(_textcolor);
						parent._showabovelbl.setSingleLine(parent.__c.False);
						parent._showabovelbl.setTypeface((android.graphics.Typeface)(_font.getObject()));
						parent._showabovelbl.SetVisibleAnimated((int) (500), parent.__c.True);
						_su = new anywheresoftware.b4a.objects.StringUtils();
						// Height is the measured text height plus 3% of the screen height, which
						// includes the padding spaces added above.
						parent._showabovelbl.setHeight(_su.MeasureMultilineTextHeight(
								(android.widget.TextView) parent._showabovelbl.getObject(),
								BA.ObjectToCharSequence(parent._showabovelbl.getText())) +
								parent.__c.PerYToCurrent((float) (3), ba));
						// Top is set to half the label height, so a 120 px label sits at top 60.
						parent._showabovelbl.setTop((int)(parent._showabovelbl.getHeight() / (double)2));
						_mylongduration = (int) (3500);
						if (true)
							break;

					case 21:
						this.state = 26;
						if (parent.__c.Not(_longduration)) {
							this.state = 23;
						}
						if (true)
							break;

					case 23:
						this.state = 26;
						_mylongduration = (int) (2000);
						if (true)
							break;

					case 26:
						this.state = -1;
						// Sleep resumes this object later; state 27 is set after the call so that
						// the wake-up runs the slide-out.
						parent.__c.Sleep(ba, this, _mylongduration);
						this.state = 27;
						return;

					case 27:
						this.state = -1;
						// After RemoveAll a new toast of this kind owns the label; it ends the toast itself.
						if (parent._showabovelbl.getObject() != _label)
							return;
						// Slides up to -50% of the screen height, well above the top edge, keeping
						// the current size.
						parent._showabovelbl.SetLayoutAnimated(_duration, parent.__c.PerXToCurrent((float) (10), ba),
								-parent.__c.PerYToCurrent((float) (50), ba), parent._showabovelbl.getWidth(),
								parent._showabovelbl.getHeight());
						parent.__c.Sleep(ba, this, (int) (500));
						this.state = 28;
						return;

					case 28:
						this.state = -1;
						if (parent._showabovelbl.getObject() != _label)
							return;
						parent._showabovelbl.setVisible(parent.__c.False);
						parent._showabovelbl.RemoveView();
						// Starts the next queued toast from above, if any.
						parent._queueshowfromabove();
						if (true)
							break;
				}
			}
		}
	}

	/**
	 * State machine for one toast that slides in from the bottom edge, with text gravity chosen by
	 * the caller.
	 */
	public static class ResumableSub_ShowFromBelow extends BA.ResumableSub
	{
		public ResumableSub_ShowFromBelow(MP.ToastMessage.mp_toastmessage parent, int _duration,
				String _message, int _color, int _textcolor, int _textsize, int _textgravity,
				anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font, boolean _longduration)
		{
			this.parent = parent;
			this._duration = _duration;
			this._message = _message;
			this._color = _color;
			this._textcolor = _textcolor;
			this._textsize = _textsize;
			this._textgravity = _textgravity;
			this._font = _font;
			this._longduration = _longduration;
		}

		MP.ToastMessage.mp_toastmessage parent;
		int _duration;
		String _message;
		int _color;
		int _textcolor;
		int _textsize;
		int _textgravity;
		anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font;
		boolean _longduration;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		anywheresoftware.b4a.objects.StringUtils _su = null;
		int _mylongduration = 0;
		// The label this toast made; a later toast may put a new one in its place.
		Object _label = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// If a toast from below is still showing, queue this one
						this.state = 8;
						// An uninitialized label means no toast of this kind has started yet, so
						// it goes straight to creating one.
						if (parent._showfrombelowlbl.IsInitialized()) {
							this.state = 3;
						}
						if (true)
							break;

					case 3:
						this.state = 4;
						if (true)
							break;

					case 4:
						this.state = 7;
						if (parent._showfrombelowlbl.getVisible()) {
							this.state = 6;
						}
						if (true)
							break;

					case 6:
						this.state = 7;
						// Keys must match those read back in _queueshowfrombelow.
						parent._showfrombelowlist.Add(parent.__c.createMap(new Object[] { "Duration",
								_duration,"Message",_message,"Color",_color,"TextColor",_textcolor
								,"TextSize",_textsize,"TextGravity",_textgravity,"Font",_font.getObject()
								,"LongDuration",_longduration }).getObject());
						return;

					case 7:
						this.state = 8;
						if (true)
							break;

					case 8:
						this.state = 9;
						parent._showfrombelowlbl.Initialize(ba, "");
						_label = parent._showfrombelowlbl.getObject();
						parent._showfrombelowlbl.setVisible(parent.__c.False);
						// Added below the screen at 150% height, 10% in from the left and 80%
						// wide, then animated up to 80% height.
						parent._pnlmain.AddView((android.view.View)(parent._showfrombelowlbl.getObject()),
								parent.__c.PerXToCurrent((float) (10), ba),
								parent.__c.PerYToCurrent((float) (150), ba),
								parent.__c.PerXToCurrent((float) (80), ba),
								parent.__c.PerYToCurrent((float) (10), ba));
						parent._showfrombelowlbl.SetLayoutAnimated(_duration, parent.__c.PerXToCurrent((float) (10), ba),
								parent.__c.PerYToCurrent((float) (80), ba),
								parent.__c.PerXToCurrent((float) (80), ba),
								parent.__c.PerXToCurrent((float) (20), ba));
						_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
						_cd.Initialize(_color, (int) (25));
						parent._showfrombelowlbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
						parent._showfrombelowlbl.setText(BA.ObjectToCharSequence(_message));
						if (true)
							break;

					case 9:
						this.state = 14;
						// As with the toast from above, only plain LEFT or RIGHT gravity adds the
						// three padding spaces.
						if (_textgravity == parent.__c.Gravity.LEFT) {
							this.state = 11;
						}
						if (true)
							break;

					case 11:
						// Pad the text away from the label edge
						this.state = 14;
						parent._showfrombelowlbl.setText(BA.ObjectToCharSequence(_message + "   "));
						if (true)
							break;

					case 14:
						this.state = 15;
						if (true)
							break;

					case 15:
						this.state = 20;
						if (_textgravity == parent.__c.Gravity.RIGHT) {
							this.state = 17;
						}
						if (true)
							break;

					case 17:
						this.state = 20;
						parent._showfrombelowlbl.setText(BA.ObjectToCharSequence("   " + _message));
						if (true)
							break;

					case 20:
						this.state = 21;
						// Vertical centring plus the caller's horizontal gravity.
						parent._showfrombelowlbl.setGravity((int)(parent.__c.Gravity.CENTER_VERTICAL+_textgravity));
						parent._showfrombelowlbl.setTextSize(_textsize);
						parent._showfrombelowlbl.setTextColor(_textcolor);
						parent._showfrombelowlbl.setSingleLine(parent.__c.False);
						parent._showfrombelowlbl.setTypeface((android.graphics.Typeface)(_font.getObject()));
						parent._showfrombelowlbl.SetVisibleAnimated((int) (500), parent.__c.True);
						_su = new anywheresoftware.b4a.objects.StringUtils();
						parent._showfrombelowlbl.setHeight(_su.MeasureMultilineTextHeight(
								(android.widget.TextView) parent._showfrombelowlbl.getObject(),
								BA.ObjectToCharSequence(parent._showfrombelowlbl.getText())) +
								parent.__c.PerYToCurrent((float) (3), ba));
						// Uses the activity layout height rather than a screen percentage:
						// activity height 2000, label 150 and 5% margin 100 give top 1750.
						parent._showfrombelowlbl
								.setTop(parent._activity().getHeight() - parent._showfrombelowlbl.getHeight() -
										parent.__c.PerYToCurrent((float) (5), ba));
						_mylongduration = (int) (3500);
						if (true)
							break;

					case 21:
						this.state = 26;
						if (parent.__c.Not(_longduration)) {
							this.state = 23;
						}
						if (true)
							break;

					case 23:
						this.state = 26;
						_mylongduration = (int) (2000);
						if (true)
							break;

					case 26:
						this.state = -1;
						// Sleep resumes this object later; state 27 is set after the call so that
						// the wake-up runs the slide-out.
						parent.__c.Sleep(ba, this, _mylongduration);
						this.state = 27;
						return;

					case 27:
						this.state = -1;
						// After RemoveAll a new toast of this kind owns the label; it ends the toast itself.
						if (parent._showfrombelowlbl.getObject() != _label)
							return;
						// Slides back down to 150% of the screen height, keeping the current size.
						parent._showfrombelowlbl.SetLayoutAnimated(_duration, parent.__c.PerXToCurrent((float) (10), ba),
								parent.__c.PerYToCurrent((float) (150), ba),
								parent._showfrombelowlbl.getWidth(), parent._showfrombelowlbl.getHeight());
						parent.__c.Sleep(ba, this, (int) (500));
						this.state = 28;
						return;

					case 28:
						this.state = -1;
						if (parent._showfrombelowlbl.getObject() != _label)
							return;
						parent._showfrombelowlbl.setVisible(parent.__c.False);
						parent._showfrombelowlbl.RemoveView();
						// Starts the next queued toast from below, if any.
						parent._queueshowfrombelow();
						if (true)
							break;
				}
			}
		}
	}

	// Reaches the hosting activity's layout through reflection
	public anywheresoftware.b4a.objects.ActivityWrapper _activity() throws Exception {
		// Each call builds a new wrapper around the activity's layout; nothing is cached between
		// calls.
		anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
		_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
		// Points the reflection target at the activity's BA, so the next line reads that object's
		// vg field.
		_r.Target = _r.GetActivityBA(ba);
		anywheresoftware.b4a.BALayout _vg = (anywheresoftware.b4a.BALayout) _r.GetField("vg");
		anywheresoftware.b4a.objects.ActivityWrapper aw = new anywheresoftware.b4a.objects.ActivityWrapper();
		aw = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper
				.ConvertToWrapper(aw, _vg);
		return aw;
	}

	/**
	 * Runs the machine synchronously until it either queues the request or reaches its first
	 * Sleep; the call returns at that point.
	 */
	public void _customtoast(int _duration, int _left, int _top, int _width,
			String _message, int _color, float _cornerradius, int _textcolor, float _textsize,
			anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font, boolean _longduration)
			throws Exception {
		new ResumableSub_CustomToast(this, _duration, _left, _top, _width, _message, _color, _cornerradius,
				_textcolor, _textsize, _font, _longduration).resume(ba, null);
	}

	/**
	 * Returns fixed lines of text joined with newline characters.
	 */
	public java.lang.String _about() throws Exception {
		return "\u0633\u0627\u0632\u0646\u062f\u0647 \u06a9\u062a\u0627\u0628\u200c\u062e\u0627\u0646\u0647 : Example Author"
				+ "\n" + "Telegram ID: example_user"
				+ "\n" + "Telegram Channel: Example_Channel"
				+ "\n" + "Telegram Group : Example_Group"
				+ "\n" + "Instagram ID: example.account"
				+ "\n" + "Phone: +10000000000";
	}

	/**
	 * Creates empty wrappers; the labels stay uninitialized until the first toast of their kind,
	 * which the IsInitialized checks rely on.
	 */
	public java.lang.String _class_globals() throws Exception {
		_pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
		_toastlbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_showabovelbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_customlbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_showfrombelowlbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_queuelist = new anywheresoftware.b4a.objects.collections.List();
		_showabovelist = new anywheresoftware.b4a.objects.collections.List();
		_customlist = new anywheresoftware.b4a.objects.collections.List();
		_showfrombelowlist = new anywheresoftware.b4a.objects.collections.List();
		_toastheight = (int) (__c.DipToCurrent((int) (40)));
		return "";
	}

	/**
	 * Must be called before any show method, because it creates the panel and the lists the state
	 * machines use.
	 */
	public java.lang.String _initialize(anywheresoftware.b4a.BA ba) throws Exception {
		// Runs first so that this.ba exists and _class_globals has created the wrappers before
		// they are initialized below.
		innerInitialize(ba);
_pnlmain.Initialize(this.ba,"");
// The panel takes the activity's width and height at this moment; later size changes do not resize
// it.
_activity().AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),_activity().getWidth(),_activity().getHeight());
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(__c.Colors.Transparent,(int) (0));
_pnlmain.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 // Keeps the toast panel above the other views
_pnlmain.setElevation((float)(__c.DipToCurrent((int) (50))));
// The queue methods check IsInitialized, so before this point they do nothing.
_queuelist.Initialize();
_showabovelist.Initialize();
_customlist.Initialize();
_showfrombelowlist.Initialize();
return "";
}
/**
 * Pops the oldest entry and replays it through _customtoast; with an empty or uninitialized list
 * it does nothing.
 */
public java.lang.String  _queuecustom() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_customlist.IsInitialized() && _customlist.getSize()>0) { 
 // Pick the oldest queued message and remove it from the list
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_customlist.Get((int) (0))));
_customlist.RemoveAt((int) (0));
// Each stored value is converted back to its parameter type, and the stored Typeface is rewrapped
// in a new TypefaceWrapper.
_customtoast((int)(BA.ObjectToNumber(_m.Get("Duration"))),(int)(BA.ObjectToNumber(_m.Get("Left"))),(int)(BA.ObjectToNumber(_m.Get("Top"))),(int)(BA.ObjectToNumber(_m.Get("Width"))),BA.ObjectToString(_m.Get("Message")),(int)(BA.ObjectToNumber(_m.Get("Color"))),(float)(BA.ObjectToNumber(_m.Get("CornerRadius"))),(int)(BA.ObjectToNumber(_m.Get("TextColor"))),(float)(BA.ObjectToNumber(_m.Get("TextSize"))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_m.Get("Font")))),BA.ObjectToBoolean(_m.Get("LongDuration")));
}
return "";
}
/**
 * Pops the oldest bottom-toast entry and replays it through _show; does nothing with an empty
 * list.
 */
public java.lang.String  _queueshow() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_queuelist.IsInitialized() && _queuelist.getSize()>0) { 
 // Pick the oldest queued message and remove it from the list
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_queuelist.Get((int) (0))));
_queuelist.RemoveAt((int) (0));
// TextSize is read back as a String to match _show, which parses it again.
_show((int)(BA.ObjectToNumber(_m.Get("Duration"))),BA.ObjectToString(_m.Get("Message")),(int)(BA.ObjectToNumber(_m.Get("Color"))),(int)(BA.ObjectToNumber(_m.Get("TextColor"))),BA.ObjectToString(_m.Get("TextSize")),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_m.Get("Font")))),BA.ObjectToBoolean(_m.Get("LongDuration")));
}
return "";
}
/**
 * Pops the oldest entry of the from-above queue and replays it through _showfromabove; does
 * nothing with an empty list.
 */
public java.lang.String  _queueshowfromabove() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_showabovelist.IsInitialized() && _showabovelist.getSize()>0) { 
 // Pick the oldest queued message and remove it from the list
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_showabovelist.Get((int) (0))));
_showabovelist.RemoveAt((int) (0));
_showfromabove((int)(BA.ObjectToNumber(_m.Get("Duration"))),BA.ObjectToString(_m.Get("Message")),(int)(BA.ObjectToNumber(_m.Get("Color"))),(int)(BA.ObjectToNumber(_m.Get("TextColor"))),(int)(BA.ObjectToNumber(_m.Get("TextSize"))),(int)(BA.ObjectToNumber(_m.Get("TextGravity"))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_m.Get("Font")))),BA.ObjectToBoolean(_m.Get("LongDuration")));
}
return "";
}
/**
 * Pops the oldest entry of the from-below queue and replays it through _showfrombelow; does
 * nothing with an empty list.
 */
public java.lang.String  _queueshowfrombelow() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_showfrombelowlist.IsInitialized() && _showfrombelowlist.getSize()>0) { 
 // Pick the oldest queued message and remove it from the list
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_showfrombelowlist.Get((int) (0))));
_showfrombelowlist.RemoveAt((int) (0));
_showfrombelow((int)(BA.ObjectToNumber(_m.Get("Duration"))),BA.ObjectToString(_m.Get("Message")),(int)(BA.ObjectToNumber(_m.Get("Color"))),(int)(BA.ObjectToNumber(_m.Get("TextColor"))),(int)(BA.ObjectToNumber(_m.Get("TextSize"))),(int)(BA.ObjectToNumber(_m.Get("TextGravity"))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_m.Get("Font")))),BA.ObjectToBoolean(_m.Get("LongDuration")));
}
return "";
}
/**
 * Only hides the labels. Queued entries stay, and state machines still sleeping will later remove
 * their label and show the next queued toast, unless a new toast has taken the label meanwhile.
 */
public java.lang.String  _removeall() throws Exception{
// Each guard skips a kind whose label has never been created.
if (_toastlbl.IsInitialized()) { 
_toastlbl.setVisible(__c.False);
 };
if (_showabovelbl.IsInitialized()) { 
_showabovelbl.setVisible(__c.False);
 };
if (_customlbl.IsInitialized()) { 
_customlbl.setVisible(__c.False);
 };
if (_showfrombelowlbl.IsInitialized()) { 
_showfrombelowlbl.setVisible(__c.False);
 };
return "";
}
/**
 * Starts a bottom-centred toast at once; the text size must be a numeric string such as "16".
 */
public void  _show(int _duration, String _message, int _color, int _textcolor, String _textsize, anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font, boolean _longduration) throws Exception{
new ResumableSub_Show(this,_duration,_message,_color,_textcolor,_textsize,_font,_longduration).resume(ba, null);
}
/**
 * Starts a toast that slides in from above, or queues it while one of that kind is visible.
 */
public void  _showfromabove(int _duration, String _message, int _color, int _textcolor, int _textsize, int _textgravity, anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font, boolean _longduration) throws Exception{
new ResumableSub_ShowFromAbove(this,_duration,_message,_color,_textcolor,_textsize,_textgravity,_font,_longduration).resume(ba, null);
}
/**
 * Starts a toast that slides in from below, or queues it while one of that kind is visible.
 */
public void  _showfrombelow(int _duration, String _message, int _color, int _textcolor, int _textsize, int _textgravity, anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font, boolean _longduration) throws Exception{
new ResumableSub_ShowFromBelow(this,_duration,_message,_color,_textcolor,_textsize,_textgravity,_font,_longduration).resume(ba, null);
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for the framework, then reports every name as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
