/*
 * Tests doubles for being whole numbers or powers of two, and computes a base-2 logarithm rounded
 * up, working from each value's exponent and significand bits. log2Ceil relies on isPowerOfTwo to
 * decide when to round up.
 */
package mathutil;

import java.math.RoundingMode;

import numeric.DoubleUtils;

import checks.MathUtil;

public abstract class DoubleMath {
   public static final int zero = 0;

   static {
      Math.log(2.0D);
   }

   public static boolean isMathematicalInteger(double x) {
      boolean finite = DoubleUtils.isFinite(x);
      boolean result = false;

      // A finite nonzero value is whole when its fractional bits, counted as 52 minus the
      // significand's trailing zeros, fit within the exponent; zero is accepted outright.
      if(finite && (x == 0.0D || 52 - Long.numberOfTrailingZeros(DoubleUtils.getSignificand(x)) <= Math.getExponent(x))) {
         result = true;
      }

      return result;
   }

   public static boolean isPowerOfTwo(double x) {
      boolean result = false;
      boolean positive;
      if(x > 0.0D) {
         positive = true;
      } else {
         positive = false;
      }

      if(positive && DoubleUtils.isFinite(x)) {
         long significand = DoubleUtils.getSignificand(x);
         boolean singleBit;
         // Only positive finite values reach this test; a significand with exactly one set bit
         // marks a power of two.
         if((significand & significand - 1L) == 0L) {
            singleBit = true;
         } else {
            singleBit = false;
         }

         if(singleBit) {
            result = true;
         }
      }

      return result;
   }

   public static int log2Ceil(double x) {
      RoundingMode mode = RoundingMode.CEILING;
      boolean increment = false;

      MathUtil.checkArgument("x must be positive and finite", x > 0.0D && DoubleUtils.isFinite(x));
      int exponent = Math.getExponent(x);
      // Normal values take this branch. Subnormals report exponent -1023 and fail the test, so
      // they are scaled by 2^52 and then have 52 subtracted to undo the scaling.
      if(Math.getExponent(x) >= -1022) {
         boolean powerOfTwo;
         // mode is fixed at CEILING above, so only that case runs here.
         switch(mode) {
         case UNNECESSARY:
            MathUtil.checkRoundingUnnecessary(isPowerOfTwo(x));
            break;
         case FLOOR:
            break;
         case CEILING:
            increment = !isPowerOfTwo(x);
            break;
         case DOWN:
            if(exponent < 0) {
               increment = true;
            }

            powerOfTwo = isPowerOfTwo(x);
            increment &= !powerOfTwo;
            break;
         case UP:
            if(exponent >= 0) {
               increment = true;
            }

            powerOfTwo = isPowerOfTwo(x);
            increment &= !powerOfTwo;
            break;
         case HALF_EVEN:
         case HALF_UP:
         case HALF_DOWN: {
            // Significand scaled into [1, 2), compared against sqrt(2).
            double normalized = Double.longBitsToDouble(Double.doubleToRawLongBits(x)
                  & 0xfffffffffffffL | 0x3ff0000000000000L);
            if(normalized * normalized > 2.0D) {
               increment = true;
            }
            break;
         }
         default:
            throw new AssertionError();
         }

         int log;
         // For 5.0 the exponent is 2 and the value is not a power of two, giving 3; for 8.0 the
         // exponent 3 is kept unchanged.
         if(increment) {
            log = exponent + 1;
         } else {
            log = exponent;
         }

         return log;
      } else {
         // Subnormal input: scale by 2^52 first.
         return log2Ceil(x * 4.503599627370496E15D) - 52;
      }
   }
}
