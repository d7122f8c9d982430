/*
 * EditText that swaps its typeface for a font loaded from the app's assets folder. Only the two
 * constructors that take attributes apply the font, after calling super; the context-only
 * constructor keeps the default typeface.
 */
package com.sysabex.CustomView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class RegularEdittext extends EditText {
	public RegularEdittext(Context context) {
		super(context);
	}

	public RegularEdittext(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCustomFont(context, attrs);
	}

	public RegularEdittext(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setCustomFont(context, attrs);
	}

	private void setCustomFont(Context ctx, AttributeSet attrs) {
		setCustomFont(ctx, "");
	}

	/**
	 * Loads fonts/helvetica-neue-regular.ttf from the assets. If loading throws, it returns false
	 * and leaves the current typeface in place.
	 */
	private boolean setCustomFont(Context ctx, String asset) {
		Typeface typeface;
		try {
			typeface = Typeface.createFromAsset(ctx.getAssets(),
					"fonts/helvetica-neue-regular.ttf");
		} catch (Exception e) {
			return false;
		}

		setTypeface(typeface);
		return true;
	}

}
