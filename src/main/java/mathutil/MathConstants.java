package mathutil;

import java.math.BigInteger;

/**
 * The static block only forces these computations at class load; nothing is stored.
 */
public abstract class MathConstants {
   public static final int zero = 0;

   static {
      // The computed values are not kept.
      new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
      Math.log(10.0D);
      Math.log(2.0D);
   }
}
