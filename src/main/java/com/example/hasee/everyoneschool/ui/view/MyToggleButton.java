/*
 * A custom on/off switch drawn from two bitmaps: a background and a slide icon placed horizontally
 * over it. The constructor loads the default images, reads the initial state from styled
 * attributes and applies it through setState. Touch events move the icon with the finger and, on
 * release, snap it to one end. Both setState and the release path go through checkState, which
 * stores the state and notifies the listener only on a real change. The icon's left offset runs
 * from 0 (off) to maxSlideIconLeft (on).
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.hasee.everyoneschool.R;

public class MyToggleButton extends View {
	private int slideIconWidth;
	private int slideIconHeight;
	private int slideIconLeft;
	private int maxSlideIconLeft;
	private int backgroundWidth;
	private int backgroundHeight;

	private boolean state;

	private Bitmap background;
	private Bitmap slideIcon;

	private OnStateChangedListener mOnStateChangedListener;
    private Bitmap mBackground1;
    private Bitmap mSlideIcon2;

    public MyToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		//判断当前控件是由哪条xml样式写的
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyToggleButton);

		// The images must be loaded before setState, because setState uses the maxSlideIconLeft
		// computed from them.
		setSwitchImage(R.drawable.slide_background,R.drawable.slide_icon2);
		//设置开关默认值
		boolean key = mTypedArray.getBoolean(2, false);
		// The TypedArray is released here, so it is not read again after this line.
		mTypedArray.recycle();

		setState(key);
	}

	/**
	 * 设置开关的图片
	 * 
	 * @param backgroundResid
	 * @param slideIconResid
	 */
	public void setSwitchImage(int backgroundResid, int slideIconResid) {
		background = BitmapFactory.decodeResource(this.getResources(), backgroundResid);
		slideIcon = BitmapFactory.decodeResource(this.getResources(), slideIconResid);

		//获取背景图片实际的宽高
		backgroundWidth = background.getWidth();
		backgroundHeight = background.getHeight();

		//获取滑块图片实际的宽高
		slideIconWidth = slideIcon.getWidth();
		slideIconHeight = slideIcon.getHeight();

		// The on position is this offset; for example, a 100px background with a 40px icon gives
		// 60.
		maxSlideIconLeft = backgroundWidth - slideIconWidth;
	}

	/**
	 * 设置开关状态
	 * 
	 * @param state
	 *            true 是开启状态 false 是关闭状态
	 */
	public void setState(boolean state) {
		// checkState compares against the field, which starts false. So setState(false) in the
		// constructor fires no callback, and setState(true) finds no listener registered yet.
		checkState(state);
		if (state) {
			slideIconLeft = maxSlideIconLeft;
		} else {
			slideIconLeft = 0;
		}
		invalidate();
	}

	/**
	 * 给开关状态发生改变设置监听的方法
	 * 
	 * @param mOnStateChangedListener
	 */
	public void setOnStateChangedListener(OnStateChangedListener mOnStateChangedListener) {
		this.mOnStateChangedListener = mOnStateChangedListener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

		// The extracted sizes are used rather than the raw measure specs, and the image
		// sizes are not used.
		setMeasuredDimension(widthSpecSize, heightSpecSize);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 绘制bitmap
		canvas.drawBitmap(background, 0, 0, null);
		canvas.drawBitmap(slideIcon, slideIconLeft, 0, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// 获取当前状态的x坐标
			slideIconLeft = (int) (event.getX() - slideIconWidth / 2);

			if (slideIconLeft < 0) {
				slideIconLeft = 0;
			} else if (slideIconLeft > maxSlideIconLeft) {
				slideIconLeft = maxSlideIconLeft;
			}
			break;
		case MotionEvent.ACTION_UP:
			// On release the side is judged by the finger's x against the background's midpoint,
			// not by the icon's position; with a 100px background, x=49 turns the switch off and
			// x=50 turns it on.
			if (event.getX() < backgroundWidth / 2) {
				slideIconLeft = 0;

				checkState(false);
			} else {
				slideIconLeft = maxSlideIconLeft;

				checkState(true);
			}
			break;
		default:
			// Other actions, such as ACTION_CANCEL, leave the icon where the last move put it and
			// do not change the state.
			break;
		}

		// 提示我们重新绘制
		invalidate();

		// 返回true 处理触摸事件
		return true;
	}

	/**
	 * Repeated calls with the same value are silent, so the listener only hears real transitions.
	 */
	private void checkState(boolean state) {
		if (this.state != state) {
			this.state = state;
			if (mOnStateChangedListener != null) {
				mOnStateChangedListener.onStateChanged(state);
			}
		}
	}

	/**
	 * * 图片的缩放方法 *
	 * * @param bm
	 *            ：源图片资源 * @param newWidth
	 *            ：缩放后宽度 * @param newHeight
	 *            ：缩放后高度 * @return
	 */
	public Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
		// 获得图片的宽高
		int width = bm.getWidth();
		int height = bm.getHeight();
		// 计算缩放比例
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// 取得想要缩放的matrix参数
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		// 得到新的图片
		Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
				true);
		return newbm;
	}

	/**
	 * 开关状态发生改变的接口
	 */
	public interface OnStateChangedListener {
		public void onStateChanged(boolean state);
	}

}
