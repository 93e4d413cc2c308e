/*
 * Runs the app's launcher activity under Robolectric as an interactive device. run builds and sets
 * up the launcher and saves a screenshot; when host.gui is set on a desktop with a display, it
 * opens a Swing window and loops until the window closes, the last activity finishes or
 * host.seconds pass. Each pass turns queued mouse and key input into Android events, advances the
 * paused main looper by the real time elapsed, opens or pops activities that Robolectric only
 * recorded, prints new toasts and redraws the composed screen. Swing and the loop share the input
 * queue, the volatile frame and the running flag; only the loop thread touches the activity stack
 * and Android views.
 */
package sim.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inspector.WindowInspector;
import android.widget.TextView;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUiAutomation;

/** Not a unit test: the "device" that StartApp runs. Named without *Test so Surefire skips it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppHost {
  /**
   * Length in ms the media player reports for every source.
   */
  private static final int SOUND_MILLIS = 3000;
  /**
   * Controllers of open activities, top first; the loop pushes one when an activity starts and
   * pops finished ones.
   */
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  /**
   * Filled by the Swing listeners and drained by the loop; element 0 is 0 for a touch, 1 for a key
   * code and 2 for a typed character.
   */
  private final LinkedBlockingQueue<int[]> input = new LinkedBlockingQueue<>();
  /**
   * Screenshot folder, taken from host.out or defaulting to target/screens.
   */
  private final File out = new File(System.getProperty("host.out", "target/screens"));
  private volatile boolean running = true;
  /**
   * Last composed screen, written by the loop and read by the panel's paint on the Swing thread.
   */
  private volatile BufferedImage frame;
  /**
   * Number prefixed to file names, so screenshots sort in the order they were taken.
   */
  private int shots;
  /**
   * Toasts already printed, compared against ShadowToast's running count.
   */
  private int toasts;

  @Test
  public void run() throws Exception {
    // Optional Robolectric qualifiers, such as screen size or locale, from host.qualifiers.
    String q = System.getProperty("host.qualifiers");
    if (q != null && !q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
    Application app = RuntimeEnvironment.getApplication();
    // host.activity chooses the start activity; empty means the manifest's launcher.
    String name = System.getProperty("host.activity", "");
    if (name.isEmpty()) name = launcherActivity(app);
    System.err.println("[host] launching " + name);
    // the device's clock shows the time of day: Robolectric's starts at zero, set it to this machine's
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    // the device's player plays any source: Robolectric's needs media info for each one
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
    // the device's battery: a phone always has this sticky broadcast (the home page reads it)
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Class<? extends Activity> launcher;
    try {
      launcher = Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("the launcher activity " + name + " is not in the build", e);
    }
    // setup() runs create, start, resume and visible, so the screen can be drawn.
    stack.push(Robolectric.buildActivity(launcher, launch).setup());
    // Half a second on the paused clock lets startup posts and short delays run before the first
    // screenshot.
    idle(Duration.ofMillis(500));
    save("launch");
    // Runs without a GUI end after the launch screenshot.
    if (!Boolean.getBoolean("host.gui") || GraphicsEnvironment.isHeadless()) return;
    // 0 seconds means no time limit.
    loop(Long.getLong("host.seconds", 0L));
    save("last");
  }

  /** The manifest's MAIN/LAUNCHER activity, as the package manager resolves it. */
  static String launcherActivity(Application app) {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    // When several activities match, the first is used.
    return found.get(0).activityInfo.name;
  }

  private void loop(long seconds) throws Exception {
    // A deadline in nanoTime; with seconds at 0 the loop runs until it is stopped.
    long end = seconds > 0 ? System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds) : Long.MAX_VALUE;
    // The window is sized from this frame, so it must exist before openWindow runs.
    frame = screenshot();
    // Blocks until Swing has built the window, so panel and window exist before the loop uses
    // them.
    SwingUtilities.invokeAndWait(this::openWindow);
    long last = System.nanoTime();
    long lastPaint = 0;
    while (running && System.nanoTime() < end) {
      // Waits up to 16 ms for input, then drains the rest without waiting, so a burst of events is
      // handled in one pass.
      int[] ev = input.poll(16, TimeUnit.MILLISECONDS);
      boolean changed = false;
      while (ev != null) {
        dispatch(ev);
        changed = true;
        ev = input.poll();
      }
      long now = System.nanoTime();
      idle(Duration.ofNanos(now - last)); // advance the paused clock by real time, run due work
      last = now;
      // Starting or finishing an activity counts as a change and forces a repaint.
      changed |= followActivityStack();
      if (ShadowToast.shownToastCount() > toasts) { // toasts are no windows: show them on the console
        toasts = ShadowToast.shownToastCount();
        View v = ShadowToast.getLatestToast().getView();
        CharSequence text = ShadowToast.getTextOfLatestToast();
        System.err.println("[host] toast: " + (text == null && v != null ? textOf(v) : text));
      }
      if (changed || now - lastPaint > 100_000_000L) { // repaint on input, else at 10 fps
        frame = screenshot();
        lastPaint = now;
        SwingUtilities.invokeLater(panel::repaint);
      }
    }
    // Disposes the window on the Swing thread once the loop ends, whatever ended it.
    SwingUtilities.invokeLater(() -> window.dispose());
  }

  /** The first text in a custom toast view. */
  private static CharSequence textOf(View v) {
    // Depth-first: the first TextView found supplies the text, and null means none was found.
    if (v instanceof TextView) return ((TextView) v).getText();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        CharSequence t = textOf(((ViewGroup) v).getChildAt(i));
        if (t != null) return t;
      }
    }
    return null;
  }

  private static void idle(Duration d) {
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    // idleFor runs the tasks due within the duration; the following idle runs whatever those tasks
    // posted for now.
    looper.idleFor(d);
    looper.idle();
  }

  // ---- activity stack: startActivity() only records an Intent in Robolectric; start it here ----
  private boolean followActivityStack() {
    boolean changed = false;
    Application app = RuntimeEnvironment.getApplication();
    Intent next;
    // Drains every recorded start, so several starts in one pass all open, in order.
    while ((next = shadowOf(app).getNextStartedActivity()) != null) {
      ResolveInfo ri = app.getPackageManager().resolveActivity(next, 0);
      // Uses the explicit component if there is one, otherwise the package manager's match for the
      // implicit intent.
      String cls = next.getComponent() != null ? next.getComponent().getClassName()
          : ri != null ? ri.activityInfo.name : null;
      if (cls == null) { System.err.println("[host] no activity for " + next); continue; }
      try {
        System.err.println("[host] starting " + cls);
        // The top activity is paused and stopped but not destroyed, so it can return when the new
        // one finishes.
        stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), next).setup());
        changed = true;
      } catch (ClassNotFoundException e) {
        System.err.println("[host] " + e);
      }
    }
    // Pops every finishing activity and restarts the one below each time; when none is left, the
    // loop stops.
    while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
      stack.pop().pause().stop().destroy();
      changed = true;
      if (stack.isEmpty()) { running = false; break; }
      stack.peek().restart().resume().visible(); // restart() = onRestart + onStart
    }
    // Gives new or restarted activities 50 ms to settle before the next screenshot.
    if (changed) idle(Duration.ofMillis(50));
    return changed;
  }

  // ---- input: Swing thread queues plain ints; the Android main thread turns them into events ----
  private long downTime;
  /**
   * A touch reuses its ACTION_DOWN time as downTime for later moves and the up, so they form one
   * gesture; a key code is sent as down then up; a character is mapped through the virtual
   * keyboard's map and skipped when getEvents returns null.
   */
  private void dispatch(int[] ev) {
    long now = SystemClock.uptimeMillis();
    if (ev[0] == 0) { // touch
      if (ev[1] == MotionEvent.ACTION_DOWN) downTime = now;
      // Swing coordinates are used directly as screen pixels, which matches because the frame is
      // drawn unscaled at 0,0.
      MotionEvent e = MotionEvent.obtain(downTime, now, ev[1], ev[2], ev[3], 0);
      ShadowUiAutomation.injectInputEvent(e);
    } else if (ev[0] == 1) { // key code
      ShadowUiAutomation.injectInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, ev[1], 0));
      ShadowUiAutomation.injectInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, ev[1], 0));
    } else { // typed character
      KeyEvent[] keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(new char[] {(char) ev[1]});
      if (keys != null) for (KeyEvent k : keys) ShadowUiAutomation.injectInputEvent(k);
    }
  }

  // ---- screen ----
  // Robolectric 4.18.1's UiAutomation.takeScreenshot() calls List.getFirst() (a Java 21 method) when
  // exactly one window is visible: NoSuchMethodError on Java 17. So compose the windows ourselves.
  private BufferedImage screenshot() {
    // Full display size, so the bitmap covers the system bar areas as well as the activity.
    Point size = new Point();
    WindowManager wm = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
    wm.getDefaultDisplay().getRealSize(size);
    Bitmap b = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(b);
    c.drawColor(Color.BLACK);
    // Each window is drawn at its screen location in list order, so dialogs and popups land above
    // the activity.
    for (View root : WindowInspector.getGlobalWindowViews()) { // bottom to top
      // Skips hidden windows and those not yet laid out.
      if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0) continue;
      if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        // A dim-behind window darkens everything drawn before it; a dimAmount of 0.5 gives alpha
        // round(127.5) = 128.
        if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
          c.drawColor(Color.argb(Math.round(255 * lp.dimAmount), 0, 0, 0));
        }
      }
      int[] at = new int[2];
      root.getLocationOnScreen(at);
      c.save();
      c.translate(at[0], at[1]);
      root.draw(c);
      c.restore();
    }
    int w = b.getWidth(), h = b.getHeight();
    int[] px = new int[w * h];
    // ARGB_8888 pixels come out as packed ARGB ints, the same layout TYPE_INT_ARGB takes, so they
    // copy across unchanged.
    b.getPixels(px, 0, w, 0, 0, w, h);
    // The pixels are already copied out, so the bitmap can be released.
    b.recycle();
    BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    img.setRGB(0, 0, w, h, px, 0, w);
    return img;
  }

  private void save(String tag) throws Exception {
    out.mkdirs();
    // Names such as 00-launch.png and 01-last.png.
    File f = new File(out, String.format("%02d-%s.png", shots++, tag));
    // Also replaces frame, so the window shows what was saved.
    ImageIO.write(frame = screenshot(), "png", f);
    System.err.println("[host] screenshot " + f + " " + frame.getWidth() + "x" + frame.getHeight());
  }

  private JFrame window;
  private JPanel panel;
  private void openWindow() {
    panel = new JPanel() {
      @Override protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Reads the volatile once, so a new frame from the loop cannot be swapped in partway
        // through a paint.
        BufferedImage f = frame;
        if (f != null) g.drawImage(f, 0, 0, null);
      }
    };
    panel.setPreferredSize(new Dimension(frame.getWidth(), frame.getHeight()));
    MouseAdapter mouse = new MouseAdapter() {
      // Mouse events become touch entries in window coordinates; drags arrive only because the
      // adapter is also added as a motion listener below.
      @Override public void mousePressed(MouseEvent e) { input.add(new int[] {0, MotionEvent.ACTION_DOWN, e.getX(), e.getY()}); }
      @Override public void mouseDragged(MouseEvent e) { input.add(new int[] {0, MotionEvent.ACTION_MOVE, e.getX(), e.getY()}); }
      @Override public void mouseReleased(MouseEvent e) { input.add(new int[] {0, MotionEvent.ACTION_UP, e.getX(), e.getY()}); }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
    window = new JFrame("App (Robolectric host)");
    // Only Escape, Backspace and Enter become key codes (Back, Del and Enter); other text goes
    // through keyTyped as characters.
    window.addKeyListener(new KeyAdapter() {
      @Override public void keyPressed(java.awt.event.KeyEvent e) {
        switch (e.getKeyCode()) {
          case java.awt.event.KeyEvent.VK_ESCAPE: input.add(new int[] {1, KeyEvent.KEYCODE_BACK}); break;
          case java.awt.event.KeyEvent.VK_BACK_SPACE: input.add(new int[] {1, KeyEvent.KEYCODE_DEL}); break;
          case java.awt.event.KeyEvent.VK_ENTER: input.add(new int[] {1, KeyEvent.KEYCODE_ENTER}); break;
          default:
        }
      }
      @Override public void keyTyped(java.awt.event.KeyEvent e) {
        char c = e.getKeyChar();
        // Drops control characters below space and DEL, which also keeps Escape, Backspace and
        // Enter from being sent twice.
        if (c >= ' ' && c != 127) input.add(new int[] {2, c});
      }
    });
    window.addWindowListener(new WindowAdapter() {
      // Closing the window stops the loop, and run then saves the last screenshot.
      @Override public void windowClosing(WindowEvent e) { running = false; }
    });
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.add(panel);
    window.pack();
    window.setLocation(0, 0);
    window.setVisible(true);
  }
}
