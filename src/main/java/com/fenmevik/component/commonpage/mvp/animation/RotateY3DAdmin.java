/*
 * Animates a view through one full turn about the X axis, seen in 3D through a Camera and pivoting
 * on the given center point. Each frame rebuilds the matrix from the interpolated time.
 */
package com.fenmevik.component.commonpage.mvp.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 功能：实现绕X轴翻转一周的动画<br>
 */
public class RotateY3DAdmin extends Animation{
    private Camera mCamera;
    private float mCenterX;
    private float mCenterY;

    public RotateY3DAdmin(float centerX, float centerY) {
        mCamera = new Camera();
        mCenterX = centerX;
        mCenterY = centerY;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        final Matrix matrix = transformation.getMatrix();

        mCamera.save();
        //旋转的角度由360到0
        mCamera.rotateX(360 - (interpolatedTime * 360));
        mCamera.getMatrix(matrix);
        // Restoring right after copying the matrix keeps the Camera's rotation from piling up
        // across frames.
        mCamera.restore();

        //下面两句是用来控制旋转中心
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
