/*
 * Names the paragraph justification codes, each equal to its own index in ALIGNMENT_NAMES, plus
 * the aliases JUSTIFIED and DISTRIBUTED.
 */
package com.tf.writefilter.xmlmodel.wordml;

public interface JustificationValues {

  int LEFT                = 0;
  int CENTER              = 1;
  int RIGHT               = 2;
  /** JUSTIFIED = both */   
  int BOTH                = 3;
  int MEDIUM_KASHIDA      = 4;
  /** DISTRIBUTED = distribute */
  int DISTRIBUTE          = 5;
  int LIST_TAB            = 6;
  int HIGH_KASHIDA        = 7;
  int LOW_KASHIDA         = 8;
  int THAI_DISTRIBUTE     = 9;
  
  int JUSTIFIED           = BOTH;
  int DISTRIBUTED         = DISTRIBUTE;
  
  /**
   * Indexed by the codes above, so ALIGNMENT_NAMES[BOTH] gives "both"; a new code needs its name
   * added at the same position.
   */
  String[] ALIGNMENT_NAMES = {
      "left",             "center",           "right",            "both",
      "medium-kashida",   "distribute",       "list-tab",         "high-kashida",
      "low-kashida",      "thai-distribute"
  };
}
