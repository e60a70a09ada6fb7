package com.tf.writefilter.xmlmodel.vml;

import java.awt.Point;
import java.util.Hashtable;

import com.tf.writefilter.Assertions;
import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.ColorFactory;
import com.tf.writefilter.xmlmodel.InvalidColorException;

/**
 * VML 의 shadow 를 설정한다. 
 */
public class Shadow {
  
  /**
   * 기본 사용 여부 값
   */
  public static final boolean DEFAULT_ON = true;
  /**
   * 기본 translucent background 여부 값
   */
  public static final boolean DEFAULT_OBSCURED = false;
  /**
   * 기본 플래그 ( N ) 값
   */
  public static final boolean DEFAULT_FLAG_OFF = false;
  /**
   * 기본 플래그 ( Y ) 값
   */
  public static final boolean DEFAULT_FLAG_ON = true;
  /**
   * 투명도의 최소 값
   */
  public static final int MIN_OPACITY = 0;
  /**
   * 투명도의 최대 값
   */
  public static final int MAX_OPACITY = 100;
  /**
   * The single shadow type
   */
  public static final int SHADOW_TYPE_OUTER = 0;
  /**
   * The double shadow type
   */
  public static final int SHADOW_TYPE_DOUBLE = 1;
  /**
   * The emboss shadow type
   */
  public static final int SHADOW_TYPE_EMBOSS = 2;
  /**
   * The perspective shadow type
   */
  public static final int SHADOW_TYPE_PERSPECTIVE = 3;
  
  /**
   * The add value and line or fill scope of shadow
   */
  public static final int MIN_SHADOW_ADD = 0; 
  /**
   * Both add bounds are inclusive. isValidShadowAdd tests against them only when assertions are
   * enabled.
   */
  public static final int MAX_SHADOW_ADD = 255;
  
  public static final int MIN_LINE_OR_FILL = 0; 
  /**
   * lineOrFill must lie in 0..153 inclusive. isValidLineOrFill tests this only when assertions are
   * enabled.
   */
  public static final int MAX_LINE_OR_FILL = 153;
  
  /*
   * The shadow elements
   */
  // shadow 사용 여부
  private static final String SHAPE_SHADOW_ON_NAME           = "on";
  /*
   * 그림자 유형 ( SHADOW_TYPE_OUTER, SHADOW_TYPE_DOUBLE, SHADOW_TYPE_EMBOSS, SHADOW_TYPE_PERSPECTIVE )
   */
  private static final String SHAPE_SHADOW_TYPE_NAME         = "type";
  /*
   * Single, Double, Emboss 일 때 border 색
   */
  private static final String SHAPE_SHADOW_COLOR_NAME        = "color";
  // shapeShadowType 이 double or emboss 일 때의 두 번째 색
  private static final String SHAPE_SHADOW_COLOR2_NAME       = "color2";
  // color 대신 설정되는 lineOrFill 값
  private static final String SHAPE_SHADOW_LINEORFILL_NAME   = "lineOrFill";
  // shape 로부터의 offset
  private static final String SHAPE_SHADOW_OFFSET_NAME       = "offset";
  // double or emboss 일 때의 두 번째 offset
  private static final String SHAPE_SHADOW_OFFSET2_NAME      = "offset2";
  // double or emboss 일 때 color2 대신 설정되는 add 값
  private static final String SHAPE_SHADOW_ADD_NAME          = "shadow_add";
  // 가려짐에 대한 투명 처리 여부
  private static final String SHAPE_SHADOW_OBSCURED_NAME     = "obscured";
  /* Shadow의 투명도 */
  private static final String SHAPE_SHADOW_OPACITY_NAME      = "opacity";
  
  // Perspective 일 때 객체 원점을 지정
  private static final String SHAPE_SHADOW_PERSPECTIVE_NAME  = "origin";
  
  /*
   * Shadow 속성을 담는 테이블
   */
  private Hashtable properties = new Hashtable();

  
  /**
   * 생성자...
   */
  public Shadow() {
  }
  
  /**
   * shapeShadowOn 속성의 값을 얻는다.
   * 
   * @return on 의 값을 리턴한다.
   */
  public Boolean getOn() {
    // Every getter returns null until its setter has run. The table holds wrapper objects keyed by
    // the names above.
    return (Boolean)properties.get(SHAPE_SHADOW_ON_NAME);
  }
  
  /**
   * shapeShadowType 속성의 값을 얻는다.
   * 
   * @return type 의 값을 리턴한다.
   */
  public Integer getType() {
    return (Integer)properties.get(SHAPE_SHADOW_TYPE_NAME);
  }
  
  /**
   * shapeShadowOpacity 속성의 값을 얻는다.
   * 
   * @return opacity 의 값을 리턴한다.
   */
  public Integer getOpacity() {
    return (Integer)properties.get(SHAPE_SHADOW_OPACITY_NAME);
  }

  /**
   * shapeShadowColor 속성의 값을 얻는다.
   * 저장되는 값은 Color2 이므로 Integer 로의 변환에 주의한다.
   * 
   * @return color 의 값을 리턴한다.
   */
  public Integer getColor() {
    return (Integer)properties.get(SHAPE_SHADOW_COLOR_NAME);
  }
  
  /**
   * shapeShadowLineORFill 속성의 값을 얻는다.
   * 
   * @return lineOrFill 의 값을 리턴한다.
   */
  public Integer getLineOrFill() {
    return (Integer)properties.get(SHAPE_SHADOW_LINEORFILL_NAME);
  }
  
  public Point getOffset() {
    return (Point)properties.get(SHAPE_SHADOW_OFFSET_NAME);
  }

  /**
   * shapeShadowColor2 속성의 값을 얻는다.
   * 저장되는 값은 Color2 이므로 Integer 로의 변환에 주의한다.
   * 
   * @return color2 의 값을 리턴한다.
   */
  public Integer getColor2() {
    return (Integer)properties.get(SHAPE_SHADOW_COLOR2_NAME);
  }
  
  public Point getOffset2() {
    return (Point)properties.get(SHAPE_SHADOW_OFFSET2_NAME);
  }
  
  /**
   * shapeShadowAdd 속성의 값을 얻는다.
   * 
   * @return add 의 값을 리턴한다.
   */
  public Integer getShadowAdd() {
    return (Integer)properties.get(SHAPE_SHADOW_ADD_NAME);
  }
  
  public Boolean getObscured() {
    return (Boolean)properties.get(SHAPE_SHADOW_OBSCURED_NAME);
  }
  
  /**
   * shapeShadowPerspective 속성의 값을 얻는다.
   * 
   * @return origin 의 값을 리턴한다.
   */
  public PerspectiveOrigin getOrigin() {
    return (PerspectiveOrigin)properties.get(SHAPE_SHADOW_PERSPECTIVE_NAME);
  }
  
  /**
   * shapeShadowOn 속성을 설정한다. 
   * This parameter is used to turn the shadow display on or off.
   * 
   * @param on - 설정할 on 속성의 값
   */ 
  public void setOn(boolean on) {
    // Call this first. Every other setter asserts that the shadow is on, so after setOn(false)
    // they all fail their assertions while assertions are enabled.
    properties.put(SHAPE_SHADOW_ON_NAME, new Boolean(on));
  }
  
  /**
   * shapeShadowType 속성을 설정한다. 
   * This type attribute determines the kind of shadow cast by a shape. 
   * 
   * @param type - 설정할 type 속성의 값
   */ 
  public void setType(int type) {
    // Each check runs only with Assertions.ENABLED. With assertions off, an unknown type is stored
    // as well.
    if (Assertions.ENABLED)
      Assertions.check(isEnabled(), "It can be assigned when the on value is initialized in advance...", true);
    
    if (Assertions.ENABLED)
      Assertions.check(isValidShadowType(type), "Invalid shadow type...", true);
    
    properties.put(SHAPE_SHADOW_TYPE_NAME, new Integer(type));
  }
  
  /**
   * shapeShadowColor 속성을 설정한다. 
   * This color attribute is used to fill the shadow associated with a shape. 
   * 
   * @param color - 설정할 color 속성의 값
   */ 
  public void setColor(Color2 color) {
    if (Assertions.ENABLED) {
      Assertions.check(isEnabled(), "It can be assigned when the on value is initialized in advance...", true);
      // color and lineOrFill exclude each other: whichever is set first makes the other setter's
      // assertion fail.
      Assertions.check(getLineOrFill() == null, "The lineOrFill value of color1 is already set.", true);
      Assertions.check(color != null, "It can be assigned to null...", true);
    }
    
    properties.put(SHAPE_SHADOW_COLOR_NAME, ColorFactory.valueOf(color));
  }
  
  /**
   * Single, Double, Emboss 일 때 border 색을 설정한다. 
   * 
   * @param rgb - 설정할 color 속성의 값
   * @throws InvalidColorException
   */ 
  public void setColor(int rgb) throws InvalidColorException {
    if (Assertions.ENABLED)
      Assertions.check(ColorUtil.isValidRgbInt(rgb), "Invalid RGB value...", true);
    
    // Unlike the assertion above, this test always runs. An invalid RGB therefore throws even with
    // assertions off, and when they are on the assertion reports first.
    if (!ColorUtil.isValidRgbInt(rgb)) {
      throw new InvalidColorException("0x" + Long.toHexString(rgb));
    }

    setColor(new Color2(rgb));
  }
  
  /**
   * Single, Double, Emboss 일 때 border 색을 설정한다. 
   * 
   * @param red - 설정할 red 속성의 값
   * @param green - 설정할 green 속성의 값
   * @param blue - 설정할 blue 속성의 값
   * @throws InvalidColorException
   */ 
  public void setColor(int red, int green, int blue) throws InvalidColorException {
    if (Assertions.ENABLED)
      Assertions.check(ColorUtil.isValidRgb(red, green, blue), "Invalid RGB value...", true);
    
    // This is always checked, as in setColor(int). The message lists each component in hex.
    if (!ColorUtil.isValidRgb(red, green, blue)) {
      throw new InvalidColorException("0x" + Long.toHexString(red) + ", 0x" + Long.toHexString(green) + ", 0x" + Long.toHexString(blue));
    }

    setColor(new Color2(red, green, blue));
  }
  
  /**
   * shapeShadowLineORFill 속성을 설정한다. 
   * Double, Emboss type 에서 color 대신 사용한다.
   * 
   * @param lineOrFill - 설정할 lineOrFill 속성의 값
   */ 
  public void setLineOrFill(int lineOrFill) {
    if (Assertions.ENABLED) {
      Assertions.check(isEnabled(), "It can be assigned when the on value is initialized in advance...", true);
      // Needs setType(SHADOW_TYPE_DOUBLE or SHADOW_TYPE_EMBOSS) beforehand. lineOrFill stands in
      // for color, so color must still be unset.
      Assertions.check(isDoubleOrEmboss(), "It can be assigned when the type is initialized in advance and its value is SHADOW_TYPE_DOUBLE or EMBOSS", true);
      Assertions.check(getColor() == null, "The absolute color1 value is already set...", true);
      Assertions.check(isValidLineOrFill(lineOrFill), "Invalid lineOrFill value...", true);
    }
    
    properties.put(SHAPE_SHADOW_LINEORFILL_NAME, new Integer(lineOrFill));
  }
  
  /**
   * shapeShadowOffset 속성을 설정한다. 
   * 
   * @param x - offset 의 x 값
   * @param y - offset 의 y 값 
   */ 
  public void setOffset(int x, int y) {
    // The Point built here is stored as is in the table.
    setOffset(new Point(x, y));
  }
  
  /**
   * shapeShadowOffset 속성을 설정한다. 
   * 
   * @param offset - 설정할 offset position.
   */ 
  public void setOffset(Point offset) {
    if (Assertions.ENABLED)
      Assertions.check(isEnabled(), "It can be assigned when the on value is initialized in advance...", true);
    
    if (Assertions.ENABLED)
      Assertions.check(offset != null, "It can be assigned to null...", true);
    
    // Hashtable refuses null values, so a null offset throws NullPointerException here even with
    // assertions off.
    properties.put(SHAPE_SHADOW_OFFSET_NAME, offset);
  }
  
  /**
   * Double, Emboss 일 때 border 색을 설정한다.
   * 
   * @param color - 설정할 color 속성의 값
   */ 
  public void setColor2(Color2 color) {
    if (Assertions.ENABLED) {
      Assertions.check(isEnabled(), "It can be assigned when the on value is initialized in advance...", true);
      Assertions.check(isDoubleOrEmboss(), "It can be assigned when the type is initialized in advance and its value is SHADOW_TYPE_DOUBLE or EMBOSS", true);
      // color2 and shadowAdd exclude each other, mirroring color and lineOrFill for the first
      // border.
      Assertions.check(getShadowAdd() == null, "The incremental value of color2 is already set.", true);
      Assertions.check(color != null, "It can be assigned to null...", true);
    }
    
    // Hashtable refuses null, so with assertions off a null color fails at this put unless
    // ColorFactory returns a value for it.
    properties.put(SHAPE_SHADOW_COLOR2_NAME, ColorFactory.valueOf(color));
  }
  
  /**
   * Double, Emboss 일 때 border 색을 설정한다.
   * 
   * @param rgb - 설정할 color 속성의 값
   * @throws InvalidColorException 
   */ 
  public void setColor2(int rgb) throws InvalidColorException {
    if (Assertions.ENABLED)
      Assertions.check(ColorUtil.isValidRgbInt(rgb), "Invalid RGB value...", true);
    
    // This always runs, whatever the assertion setting, so the exception is the only guard once
    // assertions are off.
    if (!ColorUtil.isValidRgbInt(rgb)) {
      throw new InvalidColorException("0x" + Long.toHexString(rgb));
    }

    setColor2(new Color2(rgb));
  }
  
  /**
   * Double, Emboss 일 때 border 색을 설정한다.
   * 
   * @param red - 설정할 red 속성의 값
   * @param green - 설정할 green 속성의 값
   * @param blue - 설정할 blue 속성의 값
   * @throws InvalidColorException 
   */ 
  public void setColor2(int red, int green, int blue) throws InvalidColorException {
    if (Assertions.ENABLED)
      Assertions.check(ColorUtil.isValidRgb(red, green, blue), "Invalid RGB value...", true);
    
    if (!ColorUtil.isValidRgb(red, green, blue)) {
      throw new InvalidColorException("0x" + Long.toHexString(red) + ", 0x" + Long.toHexString(green) + ", 0x" + Long.toHexString(blue));
    }

    setColor2(new Color2(red, green, blue));
  }
  
  /**
   * shapeShadowOffset2 속성을 설정한다.
   * 
   * @param x - offset2 의 x 값
   * @param y - offset2 의 y 값 
   */ 
  public void setOffset2(int x, int y) {
    setOffset2(new Point(x, y));
  }
  
  /**
   * shapeShadowOffset2 속성을 설정한다. 
   * This parameter sets the second shadow's distance from the object. 
   * 
   * @param offset2 - 설정할 offset position.
   */ 
  public void setOffset2(Point offset2) {
    if (Assertions.ENABLED) {
      Assertions.check(isEnabled(), "It can be assigned when the on value is initialized in advance...", true);
      // Requires a DOUBLE or EMBOSS type to have been set earlier. The offset is refused for OUTER
      // and PERSPECTIVE.
      Assertions.check(isDoubleOrEmbossOffset(), "It can be assigned when the type is initialized in advance and its value is SHADOW_TYPE_DOUBLE or EMBOSS", true);
      Assertions.check(offset2 != null, "It can be assigned to null...", true);
    }
    
    properties.put(SHAPE_SHADOW_OFFSET2_NAME, offset2);
  }
  
  /**
   * shapeShadowAdd 속성을 설정한다. 
   * 
   * Double, Emboss 일 때 color2 대신 사용한다.
   * 
   * @param shadowAdd - 설정할 add 속성의 값
   */ 
  public void setShadowAdd(int shadowAdd) {
    if (Assertions.ENABLED) {
      Assertions.check(isEnabled(), "It can be assigned when the on value is initialized in advance...", true);
      Assertions.check(isDoubleOrEmboss(), "It can be assigned when the type is initialized in advance and its value is SHADOW_TYPE_DOUBLE or EMBOSS", true);
      Assertions.check(getColor2() == null, "The absolute color2 value is already set...", true);
      // Accepts 0..255 inclusive.
      Assertions.check(isValidShadowAdd(shadowAdd), "Invalid shadow add value...", true);
    }
    
    properties.put(SHAPE_SHADOW_ADD_NAME, new Integer(shadowAdd));
  }
  
  /**
   * shapeShadowOpacity 속성을 설정한다. 
   * This parameter is used to set the shadow's opacity. 
   * 
   * @param opacity - 설정할 opacity 속성의 값 ( 0 ~ 100 )
   */ 

  public void setOpacity(int opacity) {
    if (Assertions.ENABLED)
      Assertions.check(isEnabled(), "It can be assigned when the on value is initialized in advance...", true);
    
    if (Assertions.ENABLED)
      Assertions.check((opacity >= MIN_OPACITY && opacity <= MAX_OPACITY), "Invalid transparency value...", true);
    
    // Opacity is a share of MAX_OPACITY. For example, 50 is half of the range 0..100.
    properties.put(SHAPE_SHADOW_OPACITY_NAME, new Integer(opacity));
  }
  
  /**
   * 도형이 가려짐에 대한 투명도를 설정한다. 
   * 
   * @param obscured - 설정할 obscured 속성의 값
   */ 

  public void setObscured(boolean obscured) {
    if (Assertions.ENABLED)
      Assertions.check(isEnabled(), "It can be assigned when the on value is initialized in advance...", true);
    
    // obscured only needs the shadow to be on. It is accepted with any type, or with none.
    properties.put(SHAPE_SHADOW_OBSCURED_NAME, new Boolean(obscured));
  }
  
  /**
   * Perspective 일 때 객체 원점을 지정한다.
   * 
   * @param x - 원점의 x 값
   * @param y - 원점의 y 값
   */ 
  public void setOrigin(int x, int y) {
    setOrigin(new PerspectiveOrigin(x, y));
  }
  
  /**
   * Perspective 일 때 객체 원점을 지정한다.
   * 
   * @param origin - 설정할 origin position.
   */
  public void setOrigin(PerspectiveOrigin origin) {
    if (Assertions.ENABLED) {
      Assertions.check(isEnabled(), "It can be assigned when the on value is initialized in advance...", true);
      Assertions.check(isPerspectiveType(), "It can be assigned when the type is initialized in advance and its value is SHADOW_TYPE_PERSPECTIVE", true);
    }

    // Hashtable refuses null, so a null origin throws NullPointerException. The origin is accepted
    // only after type PERSPECTIVE is set.
    properties.put(SHAPE_SHADOW_PERSPECTIVE_NAME, origin);
  }
  
  /**
   * Perspective type 시 matrix 변환 사용 속성을 지정한다.
   * 아직 아무 것도 하지 않는다.
   */
  public void setTransform(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY) {
    
  }
  
  /**
   * Single shadow type 시 사용 속성을 지정한다. 도형의 외곽 느낌이다.
   * 
   * @param color - 사용할 color 속성의 값
   * @param offset - 사용할 offset position.
   * @param opacity - 설정할 opacity 속성의 값
   * @param obscured - 설정할 obscured 속성의 값
   */ 
  public void setOuterShadow(Color2 color, Point offset, int opacity, boolean obscured) {
    // Order matters. setOn must run first and setType second, because every later setter asserts
    // that the shadow is on, and several assert the type.
    setOn( DEFAULT_ON );
    setType( Shadow.SHADOW_TYPE_OUTER );
    setColor( color );
    setOpacity( opacity );
    setOffset( offset );
    setObscured( obscured );
  }
  
  /**
   * Double shadow type 시 사용 속성을 지정한다.
   * 
   * @param color1 - 첫 번째 border 의 색을 지정한다. 
   * @param offset1 - 사용할 offset position.
   * @param color2 - 두 번째 border 의 색을 지정한다. 
   * @param offset2 - 사용할 offset2 position.
   * @param opacity - 설정할 opacity 속성의 값
   */ 
  public void setDoubleShadow(Color2 color1, Point offset1, Color2 color2, Point offset2, int opacity, boolean obscured) {
    // Same order as setOuterShadow. setColor2 and setOffset2 rely on the DOUBLE type set just
    // above.
    setOn( DEFAULT_ON );
    setType( Shadow.SHADOW_TYPE_DOUBLE );
    setColor( color1 );
    setOpacity( opacity );
    setOffset( offset1 );
    setColor2( color2 );
    setOffset2( offset2 );
    setObscured( obscured );
  }
  
  /**
   * Double shadow type 시 사용 속성을 지정한다.
   * 
   * @param color1 - 첫 번째 border 의 색을 지정한다. 
   * @param offset1 - 사용할 offset position.
   * @param shadowAdd - 두 번째 border 의 add 값을 지정한다.
   * @param offset2 - 사용할 offset2 position.
   * @param opacity - 설정할 opacity 속성의 값
   */ 
  public void setDoubleShadow(Color2 color1, Point offset1, int shadowAdd, Point offset2, int opacity, boolean obscured) {
    // shadowAdd takes the place of color2, so color2 stays unset and the exclusion check in
    // setShadowAdd passes.
    setOn( DEFAULT_ON );
    setType( Shadow.SHADOW_TYPE_DOUBLE );
    setColor( color1 );
    setOpacity( opacity );
    setOffset( offset1 );
    setShadowAdd( shadowAdd );
    setOffset2( offset2 );
    setObscured( obscured );
  }
  
  /**
   * Emboss shadow type 시 사용 속성을 지정한다.
   * 
   * @param color1 - 첫 번째 border 의 색을 지정한다. 
   * @param offset1 - 사용할 offset position.
   * @param color2 - 두 번째 border 의 색을 지정한다. 
   * @param offset2 - 사용할 offset2 position.
   * @param opacity - 설정할 opacity 속성의 값
   */ 
  public void setEmbossShadow(Color2 color1, Point offset1, Color2 color2, Point offset2, int opacity, boolean obscured) {
    // Same steps as the double variant except for the type. setColor2 and setOffset2 accept EMBOSS
    // just as they accept DOUBLE.
    setOn( DEFAULT_ON );
    setType( Shadow.SHADOW_TYPE_EMBOSS );
    setColor( color1 );
    setOpacity( opacity );
    setOffset( offset1 );
    setColor2( color2 );
    setOffset2( offset2 );
    setObscured( obscured );
  }
  
  /**
   * Emboss shadow type 시 사용 속성을 지정한다.
   * 
   * @param color1 - 첫 번째 border 의 색을 지정한다. 
   * @param offset1 - 사용할 offset position.
   * @param shadowAdd - 두 번째 border 의 add 값을 지정한다.
   * @param offset2 - 사용할 offset2 position.
   * @param opacity - 설정할 opacity 속성의 값
   */ 
  public void setEmbossShadow(Color2 color1, Point offset1, int shadowAdd, Point offset2, int opacity, boolean obscured) {
    // shadowAdd replaces color2 for the second border, as in the matching double variant.
    setOn( DEFAULT_ON );
    setType( Shadow.SHADOW_TYPE_EMBOSS );
    setColor( color1 );
    setOpacity( opacity );
    setOffset( offset1 );
    setShadowAdd( shadowAdd );
    setOffset2( offset2 );
    setObscured( obscured );
  }
  
  /**
   * Double shadow type 시 lineOrFill 과 두 번째 색을 지정한다.
   * 
   * @param lineOrFill - 첫 번째 border 의 lineOrFill 값을 지정한다.
   * @param color2 - 두 번째 border 의 색을 지정한다.
   */ 
  public void setDoubleShadow(int lineOrFill, Point offset1, Color2 color2, Point offset2, int opacity, boolean obscured) {
    // lineOrFill replaces color1 here, so setColor is never called and the two are never both
    // stored.
    setOn( DEFAULT_ON );
    setType( Shadow.SHADOW_TYPE_DOUBLE );
    setLineOrFill( lineOrFill );
    setOpacity( opacity );
    setOffset( offset1 );
    setColor2( color2 );
    setOffset2( offset2 );
    setObscured( obscured );
  }
  
  /**
   * Double shadow type 시 lineOrFill 과 add 값을 지정한다.
   * 
   * @param lineOrFill - 첫 번째 border 의 lineOrFill 값을 지정한다.
   * @param shadowAdd - 두 번째 border 의 add 값을 지정한다.
   */ 
  public void setDoubleShadow(int lineOrFill, Point offset1, int shadowAdd, Point offset2, int opacity, boolean obscured) {
    setOn( DEFAULT_ON );
    setType( Shadow.SHADOW_TYPE_DOUBLE );
    setLineOrFill( lineOrFill );
    setOpacity( opacity );
    setOffset( offset1 );
    setShadowAdd( shadowAdd );
    setOffset2( offset2 );
    setObscured( obscured );
  }

  /**
   * 이 Shadow 정보가 사용할 수 있는 정보인지 판단 유무를 리턴한다. on 의 설정 대한 값의 여부
   * 
   * @return initialized 의 성공적인 판단 여부
   */
  private boolean isEnabled() {
    // A missing on value counts as off, so a fresh table rejects every asserted setter.
    if (getOn() == null)
      return false;
    
    if (!getOn().booleanValue())
      return false;
    
    return true;
  }
  
  private boolean isDoubleOrEmboss() {
    // A type that was never set matches no type, so type-dependent setters fail their assertions
    // until setType runs.
    if (getType() == null)
      return false;

    if (getType().intValue() != SHADOW_TYPE_DOUBLE && getType().intValue() != SHADOW_TYPE_EMBOSS)
      return false;
    
    return true;
  }
  
  private boolean isDoubleOrEmbossOffset() {
    if (getType() == null)
      return false;

    if (getType().intValue() != SHADOW_TYPE_DOUBLE && getType().intValue() != SHADOW_TYPE_EMBOSS)
      return false;
    
    return true;
  }
  
  private boolean isPerspectiveType() {
    if (getType() == null)
      return false;
    
    if (getType().intValue() != SHADOW_TYPE_PERSPECTIVE)
      return false;
    
    return true;
  }
  
  /**
   * Accepts exactly the four SHADOW_TYPE_* constants, 0 through 3.
   */
  private boolean isValidShadowType(int type) {
    switch (type) {
      case SHADOW_TYPE_OUTER :
      case SHADOW_TYPE_DOUBLE :
      case SHADOW_TYPE_EMBOSS :
      case SHADOW_TYPE_PERSPECTIVE :
        break;
        
      default:
        return false;
    }
    
    return true;
  }
  
  private boolean isValidShadowAdd(int shadowAdd) {
    return (shadowAdd >= MIN_SHADOW_ADD && shadowAdd <= MAX_SHADOW_ADD);
  }

  private boolean isValidLineOrFill(int lineOrFill) {
    return (lineOrFill >= MIN_LINE_OR_FILL && lineOrFill <= MAX_LINE_OR_FILL);
  }
  
}
