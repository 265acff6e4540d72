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
	cropView.angle = ( targetAngle % 360.0F );
	cropView.scale = targetScale ;
	
	cropView.initialFrameRect = null ;
	cropView.setupLayout( cropView.viewWidth,cropView.viewHeight );
	// rotating is cleared only after setupLayout has run, so it stays true for the whole animation.
	cropView.rotating = false ;
	
}

public final void onAnimationStart() {
	
	cropView.rotating = true ;
	
}

/**
 * startX and deltaX feed angle, and startY and deltaY feed scale. Fraction 0 gives the start value, and 1
 * gives start+delta. For example, start 0, delta 90, fraction 0.5 gives 45.
 */
public final void onAnimationUpdate(
		final float paramFraction
		) {
	
	cropView.angle = ( deltaX*paramFraction+startX );
	cropView.scale = ( deltaY*paramFraction+startY );
	
	cropView.setMatrix();
	cropView.invalidate();
	
}
}
