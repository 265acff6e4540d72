package crop.task;

import com.isseiaoki.simplecropview.CropImageView;

import crop.animation.AnimationListener;

public final class CropAnimationCallback implements AnimationListener {
	
	public final CropImageView cropView ;
	public final float deltaY ;
	public final float startX ;
	public final float deltaX ;
	public final float startY ;
	public final float targetAngle ;
	public final float targetScale ;

public CropAnimationCallback(
		final CropImageView cropView
		,final float startX
		,final float deltaX
		,final float startY
		,final float deltaY
		,final float targetAngle
		,final float targetScale
		) {
	
		this.cropView = cropView ;
		
		this.startX = startX ;
		this.startY = startY ;
		this.deltaX = deltaX ;
		this.deltaY = deltaY ;
		this.targetAngle = targetAngle ;
		this.targetScale = targetScale ;
		
}

public final void onAnimationEnd() {
	
	// % keeps the sign, so 450 becomes 90 and -450 becomes -90.
	cropView.m = ( targetAngle % 360.0F );
	cropView.l = targetScale ;
	
	cropView.w = null ;
	cropView.t( cropView.j,cropView.k );
	// B is cleared only after t has run, so it stays true for the whole animation.
	cropView.B = false ;
	
}

public final void onAnimationStart() {
	
	cropView.B = true ;
	
}

/**
 * startX and deltaX feed m, and startY and deltaY feed l. Fraction 0 gives the start value, and 1
 * gives start+delta. For example, start 0, delta 90, fraction 0.5 gives 45.
 */
public final void onAnimationUpdate(
		final float paramFraction
		) {
	
	cropView.m = ( deltaX*paramFraction+startX );
	cropView.l = ( deltaY*paramFraction+startY );
	
	cropView.s();
	cropView.invalidate();
	
}
}
