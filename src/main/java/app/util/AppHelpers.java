package app.util;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import oblanex.ThreadPools;
import com.bumptech.glide.util.ByteBufferUtil;
import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import app.frame2.FrameImage;
import review.Provider2;
import review.ReviewService;
import review.ReviewServiceFactory;
import review.ReviewServiceProxy;
import state.CompletionState;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.KeyAgreement;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AppHelpers implements KeyAgreementFactory, Encoder, Provider2, ReviewServiceFactory {
   public static final ZeroTask zeroTask;
   public static final FourTask fourTask;
   public static final OneTask oneTask;
   public static final TwoTask twoTask;
   public static final int[] BLOCK_COUNTS;
   public static final int[] SAMPLE_RATES;
   public static final int[] LOW_SAMPLE_RATES;
   public static final int[] CHANNEL_COUNTS;
   public static final int[] BITRATES;
   public static final int[] FRAME_SIZES;
   public static final int[] PAINT_ATTRS;
   public static final int[] VIEW_ATTRS;
   public static final int[] ID_ATTRS;
   public static final int[] TRANSITION_ATTRS;
   public static final int[] FLOATING_BUTTON_ATTRS;
   public static final AppHelpers INSTANCE;
   public static final CompletionState conditionFalse;
   public static final int[] COLOR_ATTRS;
   public static final int[] FONT_PROVIDER_ATTRS;
   public static final int[] FONT_ATTRS;
   public static final int[] GRADIENT_ATTRS;
   public static final int[] GRADIENT_STOP_ATTRS;

   static {
      zeroTask = new ZeroTask(0);
      fourTask = new FourTask(4);
      oneTask = new OneTask(1);
      twoTask = new TwoTask(2);
      BLOCK_COUNTS = new int[]{1, 2, 3, 6};
      SAMPLE_RATES = new int[]{48000, 44100, 32000};
      LOW_SAMPLE_RATES = new int[]{24000, 22050, 16000};
      CHANNEL_COUNTS = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
      BITRATES = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
      FRAME_SIZES = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
      PAINT_ATTRS = new int[]{R.attr.paintAlpha, R.attr.paintColor, R.attr.paintWidth, R.attr.resizeBehaviour};
      VIEW_ATTRS = new int[]{android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
      ID_ATTRS = new int[]{android.R.attr.id, android.R.attr.drawable};
      TRANSITION_ATTRS = new int[]{android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
            android.R.attr.reversible};
      FLOATING_BUTTON_ATTRS = new int[]{android.R.attr.enabled, R.attr.fb_backgroundColor, R.attr.fb_borderColor,
            R.attr.fb_borderWidth, R.attr.fb_cornerRadius, R.attr.fb_disableColor, R.attr.fb_disableElementsColor,
            R.attr.fb_divColor, R.attr.fb_divHeight, R.attr.fb_divMarginBottom, R.attr.fb_divMarginEnd,
            R.attr.fb_divMarginStart, R.attr.fb_divMarginTop, R.attr.fb_divVisibility, R.attr.fb_divWidth,
            R.attr.fb_enableRipple, R.attr.fb_fontFamilyRes, R.attr.fb_icon, R.attr.fb_iconColor, R.attr.fb_iconHeight,
            R.attr.fb_iconMarginBottom, R.attr.fb_iconMarginEnd, R.attr.fb_iconMarginStart, R.attr.fb_iconMarginTop,
            R.attr.fb_iconPosition, R.attr.fb_iconVisibility, R.attr.fb_iconWidth, R.attr.fb_rippleColor,
            R.attr.fb_shadow, R.attr.fb_shape, R.attr.fb_text, R.attr.fb_textAllCaps, R.attr.fb_textColor,
            R.attr.fb_textGravity, R.attr.fb_textMaxLine, R.attr.fb_textMinLine, R.attr.fb_textPaddingBottom,
            R.attr.fb_textPaddingEnd, R.attr.fb_textPaddingStart, R.attr.fb_textPaddingTop, R.attr.fb_textSize,
            R.attr.fb_textStyle, R.attr.fb_textVisibility};
      INSTANCE = new AppHelpers();
      conditionFalse = new CompletionState(9, "CONDITION_FALSE");
      COLOR_ATTRS = new int[]{android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha,
            R.attr.lStar};
      FONT_PROVIDER_ATTRS = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
      FONT_ATTRS = new int[]{android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
      GRADIENT_ATTRS = new int[]{android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY};
      GRADIENT_STOP_ATTRS = new int[]{android.R.attr.color, android.R.attr.offset};
   }

    public static ImmutableListView wrapList(List list) {
        list.getClass();
        return new ImmutableListView(true, ImmutableList.copyOf(list));
    }
    public static ArrayList<FrameImage> getFrameItems() {
        ArrayList<FrameImage> innerFrameList = new ArrayList<>();

        innerFrameList.add(new FrameImage("pic/clearuse.png"));
        innerFrameList.add(new FrameImage("/Thumb/f%2020_zpsoxzucj7n.jpg", "/f%2020_zpsqjjzk7o0.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2016_zpsgrgb4ly0.jpg", "/f%2016_zpsxgfi1und.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2017_zps71ticqrw.jpg", "/f%2017_zpsudestqr6.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2021_zpsdorwshyg.jpg", "/f%2021_zpsgaphl3z3.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2022_zps1hziz4dk.jpg", "/f%2022_zpsoyjna61j.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%207_zpsmmdtrfjx.jpg", "/f%207_zpsa6lvbi5n.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%209_zpsx1uvygzt.jpg", "/f%209_zpsqx05mmxw.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2012_zpsfngibzcy.jpg", "/f%2012_zps7d4zseyr.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2026_zpswbdnvsfq.jpg", "/f%2026_zpsfp4mhwuf.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2029_zpsvuekbayq.jpg", "/f%2029_zpsfal5u0bb.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2030_zpsg9c5york.jpg", "/f%2030_zps8vxfmadj.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2032_zps9du38aso.jpg", "/f%2032_zpsuwi6bx4n.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2039_zpsgz0o0o9a.jpg", "/f%2039_zpsn9lemvm2.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2040_zpsxtbazyyn.jpg", "/f%2040_zps1y3m0otr.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2046_zpsecp1ogsr.jpg", "/f%2046_zpsufe5ejkg.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%201_zpspgitnfbm.jpg", "/f%201_zpsojfy1trf.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%202_zpssnzk4fo8.jpg", "/f%202_zps1y3zc2gr.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%203_zpsmcrm0h7v.jpg", "/f%203_zpssh31nuqe.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%204_zpshgrxsfif.jpg", "/f%204_zpsbquods2f.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%205_zpsri6maxny.jpg", "/f%205_zpsejnlojhc.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%206_zpsa7djqcfp.jpg", "/f%206_zpswakn2rpd.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%208_zpsywrpsvwc.jpg", "/f%208_zpsuahywpym.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2010_zpsjdtxtkej.jpg", "/f%2010_zpswajehtbj.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2011_zpswc8pfdwd.jpg", "/f%2011_zpsfa4njkox.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2013_zpsnkken0e0.jpg", "/f%2013_zpsvtmqesdd.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2014_zps9qlgslfm.jpg", "/f%2014_zpszipvbpuh.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2015_zpsslalxh48.jpg", "/f%2015_zpsqncvb0nj.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2018_zpsgczrzpyc.jpg", "/f%2018_zps9anwgynn.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2019_zpspjpiaqxg.jpg", "/f%2019_zpsso8pit2a.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2023_zpsm0afaenn.jpg", "/f%2023_zpsvucel4rp.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2024_zpsvubevgeg.jpg", "/f%2024_zpstnzqitz2.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2025_zpsx9sbrq7g.jpg", "/f%2025_zps5tjtzszh.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2027_zpsk902gsm8.jpg", "/f%2027_zpssw924cin.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2028_zpsfrxzy2ji.jpg", "/f%2028_zpsa5ek6ifx.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2031_zpsakipp7as.jpg", "/f%2031_zps4jzaxnbf.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2033_zpsvbydg93u.jpg", "/f%2033_zpspkqhfjz9.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2034_zpswfqlxbfq.jpg", "/f%2034_zpszmqpfmjp.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2035_zpsen5spzrr.jpg", "/f%2035_zpslgreof8q.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2036_zps4qybkws6.jpg", "/f%2036_zpsqnink0o0.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2037_zpssqrmhbfg.jpg", "/f%2037_zpsvvd1dcot.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2038_zpsaa7le1ch.jpg", "/f%2038_zpstwvv6hn9.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2041_zpspwj90hje.jpg", "/f%2041_zpsqhgaqhu7.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2042_zpsukh0nvrt.jpg", "/f%2042_zpsehbqx4rc.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2043_zpsvonuja5i.jpg", "/f%2043_zpsqaz35but.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2044_zps8jsnr67w.jpg", "/f%2044_zpsawwnj2x1.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2045_zpspqesmfxc.jpg", "/f%2045_zpsqutlgqtq.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2046a_zpscvxfuyzx.jpg", "/f%2046a_zpsho9sbttp.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2047_zps3kriljao.jpg", "/f%2047_zpsh70v1zl4.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2048_zpsccn4ibuw.jpg", "/f%2048_zps4psv4iii.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2049_zpslh5tdzeq.jpg", "/f%2049_zpsebigk5gl.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2050_zpstnxuvjf2.jpg", "/f%2050_zpsqbkmfsrp.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2051_zpsedqdrhi3.jpg", "/f%2051_zpsrqqlpynl.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2052_zpszf3no3sa.jpg", "/f%2052_zpsezfeaghz.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2053_zpsrzdfbc0o.jpg", "/f%2053_zpsckckchoq.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2054_zpsdxeu3ms9.jpg", "/f%2054_zpsms7zr3em.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2055a_zps2ml7bh5m.jpg", "/f%2055a_zpsjs0l8tdp.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2055b_zpsqhsixglb.jpg", "/f%2055b_zpsblwzy9iq.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2055c_zpsyvlopcw7.jpg", "/f%2055c_zpsuhr91trv.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2055_zpsvxixy2gd.jpg", "/f%2055_zps4mej7a44.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2064a_zpsarmtx2ii.jpg", "/f%2064a_zpsksmzx4ps.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2064_zpsr7bftlxe.jpg", "/f%2064_zpsigpsok8g.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2065_zpsrkb5ywyo.jpg", "/f%2065_zpsv91mn7zu.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2066_zpsogzkzgok.jpg", "/f%2066_zpsaqown65m.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2067_zpsyfqnws59.jpg", "/f%2067_zpsukcsm7yr.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2069a_zpsncilrl08.jpg", "/f%2069a_zps6nzoxu8o.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2069b_zpswjm23kbr.jpg", "/f%2069b_zpshnjjddvr.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2069c_zpsxfia0sfs.jpg", "/f%2069c_zpsgtgp0fkx.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2069d_zpsin3zrjei.jpg", "/f%2069d_zpsnr7wpyvr.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2069z_zpsdxjvqall.jpg", "/f%2069z_zps6dgr8ggz.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2069_zpscsgobr8b.jpg", "/f%2069_zps7ciko2q2.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2070_zpsrrukiyb8.jpg", "/f%2070_zps8mvh8huy.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2071_zpsbjsjqsm0.jpg", "/f%2071_zpsj9ptdwxw.png", "GridFrames"));
        innerFrameList.add(new FrameImage("/Thumb/f%2072_zpsnegrxcoe.jpg", "/f%2072_zpsvbrtos1e.png", "GridFrames"));
        return innerFrameList;
    }
   public static String escapeChars(ByteSequence data) {
      StringBuilder builder = new StringBuilder(data.size());

      for(int i = 0; i < data.size(); ++i) {
         int val = data.byteAt(i);
         String escaped;
         switch(val) {
         case '\u0007':
            escaped = "\\a";
            break;
         case '\b':
            escaped = "\\b";
            break;
         case '\t':
            escaped = "\\t";
            break;
         case '\n':
            escaped = "\\n";
            break;
         case '\u000b':
            escaped = "\\v";
            break;
         case '\f':
            escaped = "\\f";
            break;
         case '\r':
            escaped = "\\r";
            break;
         case '\"':
            escaped = "\\\"";
            break;
         case '\'':
            escaped = "\\'";
            break;
         case '\\':
            escaped = "\\\\";
            break;
         default:
            // non-printable values become a three-digit octal escape
            if (val < 32 || val > 126) {
               builder.append('\\').append((char)((val >>> 6 & 3) + 48)).append((char)((val >>> 3 & 7) + 48));
               val = (val & 7) + 48;
            }

            builder.append((char)val);
            continue;
         }

         builder.append(escaped);
      }

      return builder.toString();
   }

   public static String getAttributeValueByName(XmlPullParser parser, String attributeName) {
      int attributeCount = parser.getAttributeCount();
      for(int i = 0; i < attributeCount; ++i) {
         if (parser.getAttributeName(i).equals(attributeName)) {
            return parser.getAttributeValue(i);
         }
      }

      return null;
   }

   public static void invokeListener(AtomicReference reference, RemoteListener remoteListener) {
      Object listener = reference.get();
      if (listener == null) {
         return;
      }

      try {
         // lets the RemoteException handler below compile
         if (false) {
            throw (RemoteException) null;
         }
         remoteListener.dispatch(listener);
      } catch (RemoteException e) {
         AdLog.error("#007 Could not call remote method.", e);
      } catch (NullPointerException e) {
         AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
      }
   }

   public static boolean isStartTagNamed(XmlPullParser parser, String tagName) throws XmlPullParserException {
      return parser.getEventType() == 2 && parser.getName().equals(tagName);
   }

   // Looks up the frame size for the given rate and size indices; -1 when either is out of range.
   public static int getFrameSize(int locationIndex, int columnIndex) {
      int headerIndex = columnIndex / 2;
      return locationIndex >= 0 && locationIndex < 3 && columnIndex >= 0 && headerIndex < 19 ? (SAMPLE_RATES[locationIndex] == 44100 ? (FRAME_SIZES[headerIndex] + (columnIndex & 1)) * 2 : (BITRATES[headerIndex] * (SAMPLE_RATES[locationIndex] == 32000 ? 6 : 4))) : -1;
   }

   public static AsyncTransformFuture transformAsync(PendingResult input, Class inputObject, AsyncFunction operator, Executor executor) {
      AsyncTransformFuture output = new AsyncTransformFuture(input, inputObject, operator);
      input.addListener(output, PurchaseState.wrapForExecutor(executor, output));
      return output;
   }

   public static CatchingFuture catching(PendingResult input, Class inputObject, Function functionImpl, Executor executor) {
      CatchingFuture output = new CatchingFuture(input, inputObject, functionImpl);
      input.addListener(output, PurchaseState.wrapForExecutor(executor, output));
      return output;
   }

   public static ImmediateFuture immediateFuture(Object value) {
      return value == null ? ImmediateFuture.NULL : new ImmediateFuture(value);
   }

   public static TaskRunnable executeTask(Task task, Executor executor) {
      TaskRunnable taskRunnable = new TaskRunnable(task);
      executor.execute(taskRunnable);
      return taskRunnable;
   }

   public static CatchingAsyncFuture catchingAsync(PendingResult input, AsyncFunction operator, Executor executor) {
      operator.getClass();
      CatchingAsyncFuture catchingAsyncFuture = new CatchingAsyncFuture(input, operator);
      input.addListener(catchingAsyncFuture, PurchaseState.wrapForExecutor(executor, catchingAsyncFuture));
      return catchingAsyncFuture;
   }

   public static CatchingOrFallbackFuture catchingOrFallback(PendingResult input, Function operator, Executor executor) {
      executor.getClass();
      CatchingOrFallbackFuture catchingOrFallbackFuture = new CatchingOrFallbackFuture(input, operator);
      input.addListener(catchingOrFallbackFuture, PurchaseState.wrapForExecutor(executor, catchingOrFallbackFuture));
      return catchingOrFallbackFuture;
   }

   public static PendingResult withTimeout(PendingResult delegate, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
      if (delegate.isDone()) {
         return delegate;
      }
      else {
         TimeoutFuture result = new TimeoutFuture(delegate);
         DelegatingRunnable timer = new DelegatingRunnable(7, result);
         result.timeoutTask = scheduledExecutor.schedule(timer, time, unit);
         delegate.addListener(timer, DirectExecutor.INSTANCE);
         return result;
      }
   }

   public static Object getDone(Future future) throws ExecutionException {
      if (!future.isDone()) {
         throw new IllegalStateException(PurchaseState.lenientFormat("Future was expected to be done: %s", future));
      }
      return Uninterruptibles.getUninterruptibly(future);
   }

   public static Object getUnchecked(PendingResult future) {
      Throwable cause;
      try {
         return Uninterruptibles.getUninterruptibly(future);
      } catch (ExecutionException executionException) {
         cause = executionException.getCause();
         if (cause instanceof Error) {
            throw new ErrorWrapper((Error) cause);
         }
      }
      throw new WrappedException(cause);
   }

   public static void addCallback(PendingResult future, ResultCallback callback, Executor executor) {
      callback.getClass();
      future.addListener(new ListenerRunnable(future, 1, callback), executor);
   }

   @Override
   public Object createKeyAgreement(String s, Provider provider ) throws NoSuchAlgorithmException {
      return provider == null ? KeyAgreement.getInstance(s) : KeyAgreement.getInstance(s, provider);
   }

   @Override
   public Object createReviewService(IBinder binder) {
      ReviewService service;
      if (binder == null) {
         service = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
         service = localInterface instanceof ReviewService ? (ReviewService) localInterface : new ReviewServiceProxy(binder);
      }
      return service;
   }

   @Override
   public boolean encode(Object data, File file, Options encodeOptions) {
      boolean written;
      try {
         ByteBufferUtil.toFile((ByteBuffer) data, file);
         written = true;
      } catch (IOException e) {
         if (Log.isLoggable("ByteBufferEncoder", 3)) {
            Log.d("ByteBufferEncoder", "Failed to write data", e);
         }

         written = false;
      }

      return written;
   }

   @Override
   public Object createExecutorService() {
       ExecutorService service = Executors.newSingleThreadExecutor(ThreadPools.DEFAULT);
       ParcelHelper.checkProvidesNotNull(service);
       return service;
   }
}
