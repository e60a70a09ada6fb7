package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;

/**
 * Holds two focus fractions. Each is expected to lie between MIN_FOCUS and MAX_FOCUS, and toString
 * prints the pair in a compact comma form.
 */
public class FocusPosition {

  /**
   * The minimum focus value
   */
  public static final float MIN_FOCUS = 0;
  /**
   * The maximum focus value
   */
  public static final float MAX_FOCUS = 1;

  /**
   * The focus
   */
  private float focusX, focusY;
  
  /**
   * 생성자...
   */
  public FocusPosition() {
    this(0, 0);
  }
  
  /**
   * 생성자...
   * @param focusX - focus x
   * @param focusY - focus y
   */
  public FocusPosition(float focusX, float focusY) {
    setFocus(focusX, focusY);
  }
  
  /**
   * The focus x 를 설정한다.
   * @param focusX - The focus
   */
  public void setFocusX(float focusX) {
    // The range is checked only when Debug.ENABLED is set. Otherwise any value, even a negative
    // one, is stored as given.
    if (Debug.ENABLED)
      Debug.check((focusX >= MIN_FOCUS && focusX <= MAX_FOCUS), "Invalid focus position x...", true);
    
    this.focusX = focusX;
  }
  
  /**
   * The focus y 를 설정한다.
   * @param focusY - The focus
   */
  public void setFocusY(float focusY) {
    if (Debug.ENABLED)
      Debug.check((focusY >= MIN_FOCUS && focusY <= MAX_FOCUS), "Invalid focus position y...", true);
    
    this.focusY = focusY;
  }
  
  /**
   * The focus position x 를 얻는다.
   * 
   * @return - The focus position x
   */
  public float getFocusX() {
    return focusX;
  }
  
  /**
   * The focus position y 를 얻는다.
   * @return - The focus position y
   */
  public float getFocusY() {
    return focusY;
  }
  
  /**
   * The focus 를 설정한다.
   * @param focusX - focus x
   * @param focusY - focus y
   */
  public void setFocus(float focusX, float focusY) {
    setFocusX(focusX);
    setFocusY(focusY);
  }
  
  /**
   * The Object 의 내용을 String 으로 얻는다.
   */
  public String toString() {
    String string = "";
    
    if (getFocusX() > MIN_FOCUS && getFocusX() < MAX_FOCUS) {
      String sub = Float.toString(getFocusX());
      
      // Keeps the fraction from the dot onward, so the leading zero is dropped: 0.25f prints
      // ".25". An axis at 0 prints nothing, so (0, 0.5) gives ",.5" and (1, 1) gives "1,1".
      string += sub.substring(sub.indexOf('.'), sub.length());
    } else if (getFocusX() == MAX_FOCUS) {
      string += String.valueOf( (int)MAX_FOCUS );
    }
    
    if (getFocusY() > MIN_FOCUS && getFocusY() < MAX_FOCUS) {
      String sub = Float.toString(getFocusY());
      
      string += "," + sub.substring(sub.indexOf('.'), sub.length());
    } else if (getFocusY() == MAX_FOCUS) {
      string += "," + String.valueOf( (int)MAX_FOCUS );
    }
    
    return string;
  }
  
  
}
