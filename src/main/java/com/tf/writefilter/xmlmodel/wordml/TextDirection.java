/*
 * Stores one text-direction code, LR_TB unless another is given, whose value indexes its name in
 * NAMES; concrete subclasses supply the XML writing.
 */
package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlWritable;

public abstract class TextDirection
    implements XmlWritable
{
  /**
   * Codes run 0 to 4 in the same order as NAMES, so NAMES[TB_RL] is "tb-rl".
   */
  public static final int LR_TB = 0;
  public static final int TB_RL = 1;
  public static final int BT_LR = 2;
  public static final int LR_TB_V = 3;
  public static final int TB_RL_V = 4;

  public static final String NAMES[] = { "lr-tb", "tb-rl", "bt-lr", 
                                         "lr-tb-v", "tb-rl-v" };

  private int direction;
  
  public TextDirection() {
    this(LR_TB);
  }
  
  public TextDirection(int direction) {
    setDirection(direction);
  }
  
  /**
   * The five codes are enforced only when Debug.ENABLED; otherwise any int is stored as given.
   */
  public void setDirection(int direction) {
    if (Debug.ENABLED)
      Debug.check((direction == LR_TB) || (direction == TB_RL) || (direction == BT_LR) || (direction == LR_TB_V) || (direction == TB_RL_V), 
          "invalid val(" + direction + ")", true);
    this.direction = direction;
  }
  
  public int getDirection() {
    return this.direction;
  }
}
