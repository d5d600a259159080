/*
 * Draws the image view's drawable as a bitmap-shader fill inside a rounded rectangle with separate
 * X and Y corner radii, then strokes a border path around it. onDraw turns the current drawable
 * into a bitmap. setBitmapMatrixAndPath then computes a centre-crop matrix and the inset bounds,
 * and passes those bounds to setPath, which rebuilds both paths on every draw and clamps the radii
 * to half the box. Radii, border width and colour come only from XML attributes read in the
 * constructor. The paths are rebuilt only for CENTER_CROP; other scale types draw with an identity
 * matrix and whatever paths are already stored, which start empty.
 */
package com.misaza.librarycommon.ui.view.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.misaza.librarycommon.R;

import unnamed.AppContextHolder;
import unnamed.DensityUtils;

public class OvalRoundImageView extends AppCompatImageView {
    /**
     * 画笔
     */
    private final Paint bitMapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 背景路径
     */
    private final Path clipPath = new Path();
    //边框路径
    private final Path borderPath = new Path();
    /**
     * X轴圆角半径
     */
    private float radiusX = -1;

    /**
     * Y轴圆角半径
     */
    private float radiusY = -1;

    /**
     * 边框宽度
     */
    private float borderWidth = DensityUtils.dp2px(1.0F);

    /**
     * 边框颜色
     */
    private int borderColor = ResourcesCompat.getColor(AppContextHolder.getContext().getResources(), R.color.common_transparent, null);

    /**
     * Stroke paint for borderPath. Its width and colour are kept in step by setBorderWidth and
     * setBorderColor.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OvalRoundImageView(Context context) {
        this(context, null);
    }

    public OvalRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvalRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OvalRoundImageView);
        // Each default comes from the field initialisers, so a missing attribute leaves the radius
        // at -1, the border at 1 dp and the colour at common_transparent.
        setRadiusX(typedArray.getDimension(R.styleable.OvalRoundImageView_oval_radius_x, radiusX));
        setRadiusY(typedArray.getDimension(R.styleable.OvalRoundImageView_oval_radius_y, radiusY));
        setBorderWidth(typedArray.getDimension(R.styleable.OvalRoundImageView_oval_border_width, borderWidth));
        setBorderColor(typedArray.getColor(R.styleable.OvalRoundImageView_oval_border_color, borderColor));
        // The setters update borderPaint only when the value changes. When an attribute equals the
        // field default, the paint would otherwise never receive the colour or width, so they are
        // assigned here unconditionally.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStrokeJoin(Paint.Join.MITER);

        typedArray.recycle();
    }

    /**
     * 图片矩阵计算和路径绘制
     */
    private Matrix setBitmapMatrixAndPath(float drawableWidth, float drawableHeight,
                                           Bitmap bitmap) {
        // The identity matrix is returned unchanged for every scale type except CENTER_CROP.
        Matrix matrix = new Matrix();
        //计算裁剪的缩放比例
        if (getScaleType() == ScaleType.CENTER_CROP) {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            //缩放比例
            float scale;
            float dx = 0;
            float dy = 0;

            //宽度缩放比例大于高度缩放比例时按宽度缩放，否则按高度缩放
            if (drawableWidth / width > drawableHeight / height) {
                //矩阵缩放比例
                scale = drawableWidth / width;
                dy = (drawableHeight - height * scale) / 2.0f;
            } else {
                scale = drawableHeight / height;
                dx = (drawableWidth - width * scale) / 2.0f;
            }
            //获取内部裁剪外框比例  设置矩阵比例
            matrix.setScale(scale, scale);
            //获取外框内部裁剪距离 设置位移
            matrix.postTranslate(dx, dy);
            //裁剪开始X轴坐标
            float left;
            //裁剪开始Y轴坐标
            float top;
            //裁剪结束X轴坐标
            float right;
            //裁剪结束Y轴坐标
            float bottom;
            //裁剪宽度
            float picWidth = width * scale;
            //裁剪高度
            float picHeight = height * scale;
            //距离左上角X轴距离小于0
            if (dx < 0) {
                left = borderWidth;
            } else {
                left = dx + borderWidth;
            }
            //距离左上角Y轴小于0
            if (dy < 0) {
                top = borderWidth;
            } else {
                top = dy + borderWidth;
            }
            //距离左上角X轴距离小于0
            if (dx < 0) {
                right = drawableWidth - borderWidth;
            } else {
                right = dx + picWidth - borderWidth;
            }
            if (dy < 0) {
                bottom = drawableHeight - borderWidth;
            } else {
                bottom = dy + picHeight - borderWidth;
            }
            // Only this branch rebuilds clipPath and borderPath.
            setPath(left, top, right, bottom);
        }

        return matrix;
    }

    /**
     * 设置背景圆角值
     */
    private void setPath(float left, float top, float right, float bottom) {
        //重置
        clipPath.reset();

        //重置边框
        borderPath.reset();

        RectF rectF;
        // Radii larger than half the inner box are lowered, and the fields are overwritten. In the
        // example the box is 196x96, so a 60 Y radius becomes 48 and stays 48 on later draws, even
        // at a larger size.
        setRadius(right - left , bottom - top);
        //边框左上角X轴位置
        float borderLeft = left-borderWidth/2f;
        // The border box and radii grow by half the stroke width. The stroke is centred on its
        // path, so its inner edge then lies on the clip edge. With border 2 the box is
        // (1,1,199,99) and each radius grows by 1.
        float borderTop = top-borderWidth/2f;
        float borderRight = right+borderWidth/2f;
        float borderBottom = bottom+borderWidth/2f;
        float borderRadiusX = radiusX+borderWidth/2f;
        float borderRadiusY = radiusY+borderWidth/2f;

        //以下操作会呈现闭合图像
        float width = borderRight-borderLeft;
        // The border box size is compared against twice the border radius below, to tell when the
        // rounded corners meet and a straight edge would have zero length.
        float height = borderBottom-borderTop;


        // This one RectF is refilled for each of the four border corner arcs.
        RectF borderRectF = new RectF();//边框画圆弧用的边框
        //左上角圆弧
        rectF = new RectF();
        // Each corner arc sits in a 2·radiusX by 2·radiusY box at its corner. The sweeps are 90°
        // and start at 180 (top-left), 270 (top-right), 0 (bottom-right) and 90 (bottom-left), so
        // together they run clockwise around the shape.
        rectF.left = left;
        rectF.top = top;
        rectF.right = radiusX * 2f + left;
        rectF.bottom = radiusY * 2f + top;
        //以此矩形顶左上角为起点，画180°-90°角
        clipPath.addArc(rectF, 180, 90);

        //以下画的是内边框
        borderRectF.left = borderLeft;
        borderRectF.top = borderTop;
        borderRectF.right = borderLeft + borderRadiusX*2f;
        borderRectF.bottom = borderTop + borderRadiusY*2f;
        //以此矩形顶左上角为起点，画180°-90°角,先移动到画圆弧的起始点，以便于画出闭合图像
        borderPath.moveTo(borderLeft,borderTop + borderRadiusY);
        borderPath.addArc(borderRectF, 180, 90);
        //移动到画圆弧-直线连接的点
        borderPath.moveTo(borderLeft + borderRadiusX,borderTop);
        //画边框上面的直线
        clipPath.lineTo(right - radiusX, top);
        // When the border width equals exactly two radii, the corner arcs meet and the top edge
        // has no length, so the line is left out.
        if (width != borderRadiusX*2) {
            //此判断是为了防止出现一个断点，呈现出一点，避免多余的直线不画出
            borderPath.lineTo(borderRight - borderRadiusX, borderTop);
        }
        //右上角圆弧
        rectF = new RectF();
        rectF.left = right - radiusX * 2f;
        rectF.top = top;
        rectF.right = right;
        rectF.bottom = radiusY * 2f + top;
        //以此矩形顶左上角为起点，画270°-90°角
        clipPath.addArc(rectF, 270, 90);

        //画出内边框圆弧
        borderRectF.left = borderRight - (borderRadiusX*2);
        borderRectF.top = borderTop;
        borderRectF.right = borderRight;
        borderRectF.bottom = borderTop + borderRadiusY*2f;
        //以此矩形顶左上角为起点，画270°-90°角
        borderPath.addArc(borderRectF, 270, 90);
        // The moveTo starts the right border edge at the end point of the top-right arc, because
        // addArc begins a separate contour.
        borderPath.moveTo(borderRight,borderTop + borderRadiusY);

        //右边框直线
        clipPath.lineTo(right, bottom - radiusY);
        // Same zero-length check as the top edge, applied to the height for the vertical edges.
        if (height != borderRadiusY*2) {
            //此判断是为了防止出现一个断点，呈现出一点，避免多余的直线不画出
            borderPath.lineTo(borderRight, borderBottom - borderRadiusY);
        }

        //右下角圆弧
        rectF = new RectF();
        rectF.left = right - radiusX * 2f;
        rectF.top = bottom - radiusY * 2f;
        rectF.right = right;
        rectF.bottom = bottom;
        //以此矩形顶左上角为起点，画0°-90°角
        clipPath.addArc(rectF, 0, 90);

        //画出内边框圆弧
        borderRectF.left = borderRight - (borderRadiusX*2);
        borderRectF.top = borderBottom - (borderRadiusY*2);
        borderRectF.right = borderRight;
        borderRectF.bottom = borderBottom;
        //以此矩形顶左上角为起点，画0°-90°角
        borderPath.addArc(borderRectF, 0, 90);
        //防止无缝隙
        borderPath.moveTo(borderRight-borderRadiusX,borderBottom);

        //底部直线,此判断是防止画重复的线条
        clipPath.lineTo(left + radiusX, bottom);
        if (width != borderRadiusX*2) {
            //此判断是为了防止出现一个断点，呈现出一点，避免多余的直线不画出
            borderPath.lineTo(borderLeft + borderRadiusX, borderBottom);
        }
        //左下角
        rectF = new RectF();
        rectF.left = left;
        rectF.top = bottom - radiusY * 2f;
        rectF.right = radiusX * 2f + left;
        rectF.bottom = bottom;
        //以此矩形顶左上角为起点，画90°-90°角
        clipPath.addArc(rectF, 90, 90);

        //画出内边框圆弧
        borderRectF.left = borderLeft;
        borderRectF.top = borderBottom - (borderRadiusY*2);
        borderRectF.right = borderLeft + (borderRadiusX*2);
        borderRectF.bottom = borderBottom;
        //以此矩形顶左上角为起点，画90°-90°角
        borderPath.addArc(borderRectF, 90, 90);
        //防止无缝隙
        borderPath.moveTo(borderLeft,borderBottom-borderRadiusY);

        //左边直线，此判断是防止画重复的线条
        clipPath.lineTo(left, top + radiusY);
        if (height != borderRadiusY*2) {
            //此判断是为了防止出现一个断点，呈现出一点，避免多余的直线不画出
            borderPath.lineTo(borderLeft, borderTop + borderRadiusY);
        }
        //让这四个点进行圆弧交叉，以此形成闭合
        clipPath.lineTo(left + radiusX, bottom);
        clipPath.lineTo(right, bottom - radiusY);
        clipPath.lineTo(right - radiusX, top);
        clipPath.lineTo(left, top + radiusY);
    }


    /**
     * The arguments are the inner box width and height, boxed from float. A radius is only ever
     * lowered here, never raised.
     */
    private void setRadius(Float width , Float height) {
        if (radiusX > (width / 2f)) {
            setRadiusX(width / 2f);
        }
        if (radiusY > (height / 2f)) {
            setRadiusY(height / 2f);
        }
    }






    private void setRadiusX(float radiusX) {
        // Only the field changes here. The radius is read from the field on the next setPath call.
        if (this.radiusX != radiusX) {
            this.radiusX = radiusX;
        }
    }

    private void setRadiusY(float radiusY) {
        if (this.radiusY != radiusY) {
            this.radiusY = radiusY;
        }
    }

    private void setBorderWidth(float borderWidth) {
        if (this.borderWidth != borderWidth) {
            this.borderWidth = borderWidth;
            borderPaint.setStrokeWidth(borderWidth);
        }
    }

    private void setBorderColor(int borderColor) {

        if (this.borderColor != borderColor) {
            this.borderColor = borderColor;
            borderPaint.setColor(borderColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //获取当前显示的Drawable
        Drawable drawable = getDrawable();
        // A null drawable draws nothing, not even the border. super.onDraw is never called, so
        // this method replaces the normal ImageView drawing entirely.
        if (drawable != null) {
            Bitmap bitmap;
            // GIF and, on API 28+, AnimatedImageDrawable are converted through DensityUtils on
            // every draw. A BitmapDrawable supplies its own bitmap, and any other drawable is
            // converted the same way.
            if (drawable instanceof GifDrawable) {
                //GIF需要先转换为Bitmap
                bitmap = DensityUtils.drawableToBitmap(drawable);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && drawable instanceof AnimatedImageDrawable) {
                    bitmap = DensityUtils.drawableToBitmap(drawable);
                } else if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    bitmap = DensityUtils.drawableToBitmap(drawable);
                }
            }
            //初始化Bitmap着色器，第一个参数为TileMode.CLAMP 边缘拉伸模式等
            BitmapShader bitMapShader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            //图片矩阵计算和路径绘制
            bitMapShader.setLocalMatrix(setBitmapMatrixAndPath(getWidth(), getHeight(), bitmap));
            //设置着色器
            bitMapPaint.setShader(bitMapShader);
            //画背景
            canvas.drawPath(clipPath, bitMapPaint);
            //画边框描边
            borderPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(borderPath,borderPaint);
        }
    }
}
