/*
 * Runs the game on a headless loop whose Graphics reports a fixed size and whose GL is a mock that
 * tracks texture handles, and sends every test step through the render thread. start builds fresh
 * callbacks, a new controller and a new application, then waits for the home screen; stop ends the
 * loop and waits for its thread; finish then deletes the preferences folder. onApp posts a step
 * and blocks until it has run, rethrowing any failure, and waitFor, screen and tap are built on
 * it.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import java.io.File;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;

import static org.junit.Assert.assertTrue;
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;

/**
 * Runs the real GameController on the headless backend, 540x960, with a mocked GL20 and a test's
 * own platform callbacks. Test steps run on the render thread through {@link #onApp}.
 */
public abstract class GameHarness {
    static final int WIDTH = 540;
    static final int HEIGHT = 960;

    /**
     * The platform as a test sees it: ready unless a test says otherwise; a rewarded video is
     * watched at once; counts the calls, full-screen ads among them.
     */
    class TestCallbacks implements GameCallbacks {
        /**
         * Volatile because tests change it on their own thread while the game reads it on the
         * render thread.
         */
        volatile boolean ready = true;
        /**
         * Bumped by reset, save and load respectively; each start makes a new TestCallbacks, so
         * they begin at zero again.
         */
        int shares, videos, ads;

        public void reset() { shares++; }
        public boolean isFinished() { return ready; }
        public void save() { ads++; }
        public void load() {
            videos++;
            // Posted rather than called, so the reward lands on a later frame after load has
            // returned, and tests must wait for it.
            Gdx.app.postRunnable(game::addReward);
        }
        public void hide() { }
    }

    protected TestCallbacks callbacks;
    /** The GL textures the program has made and not deleted, and those it made at its start. */
    protected final Set<Integer> liveTextures = ConcurrentHashMap.newKeySet();
    protected final Set<Integer> startTextures = new HashSet<Integer>();
    /**
     * Hands out 1, 2, 3 and so on and never reuses a number, so a deleted texture's handle cannot
     * come back as a live one.
     */
    private final AtomicInteger textureHandles = new AtomicInteger();
    protected GameController game;
    private HeadlessApplication app;
    /** Under the user's home, where the headless backend keeps preferences; removed after the test. */
    private final String prefsDir = ".wordrobe-test/" + java.util.UUID.randomUUID();

    @Before
    public void startGame() {
        start();
    }

    /** Starts the program; a second call after {@link #stop} is a restart on the same save. */
    protected void start() {
        callbacks = new TestCallbacks();
        game = new GameController(callbacks);
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = prefsDir;
        app = new HeadlessApplication(new ApplicationListener() {
            public void create() {
                Graphics graphics = mock(Graphics.class, delegatesTo(Gdx.graphics));
                doReturn(WIDTH).when(graphics).getWidth();
                doReturn(HEIGHT).when(graphics).getHeight();
                doReturn(WIDTH).when(graphics).getBackBufferWidth();
                doReturn(HEIGHT).when(graphics).getBackBufferHeight();
                Gdx.graphics = graphics;
                Gdx.gl = Gdx.gl20 = mockGl();
                game.create();
                startTextures.addAll(liveTextures);
            }
            public void resize(int width, int height) { game.resize(width, height); }
            public void render() { game.render(); }
            public void pause() { game.pause(); }
            public void resume() { game.resume(); }
            public void dispose() { game.dispose(); }
        }, config);
        // Waits up to 60 s, polling on the render thread, for create to have put up the home
        // screen.
        waitFor(() -> game.getScreen() instanceof HomeScreen, 60);
    }

    @After
    public void finish() throws Exception {
        stop();
        deleteAll(new File(System.getProperty("user.home"), prefsDir));
        new File(System.getProperty("user.home"), ".wordrobe-test").delete();
    }

    /** Ends the program as closing its window does. */
    protected void stop() throws InterruptedException {
        // Returns at once when already stopped, so finish after a test's own stop does nothing
        // more.
        if (app == null) {
            return;
        }
        // Looked up before exit, while the loop still runs; if the program has already ended by
        // itself, the null skips the join.
        Thread loop = findLoop();
        app.exit();
        if (loop != null) {
            // Waits up to 10 s for the loop to finish disposing, so a following start does not run
            // alongside it.
            loop.join(10000);
        }
        app = null;
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    private static Thread findLoop() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("HeadlessApplication")) {
                return t;
            }
        }
        return null;
    }

    private GL20 mockGl() {
        GL20 gl = mock(GL20.class);
        doAnswer(inv -> {
            int handle = textureHandles.incrementAndGet();
            liveTextures.add(handle);
            return handle;
        }).when(gl).glGenTexture();
        doAnswer(inv -> liveTextures.remove(inv.<Integer>getArgument(0))).when(gl).glDeleteTexture(anyInt());
        // Creation returns 1, and the two status queries below write 1 into slot 0 of the passed
        // buffer, so every compile and link reads as successful; other GL calls keep the mock's
        // do-nothing defaults.
        doReturn(1).when(gl).glCreateShader(anyInt());
        doReturn(1).when(gl).glCreateProgram();
        doAnswer(inv -> {
            ((IntBuffer) inv.getArgument(2)).put(0, 1);
            return null;
        }).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), org.mockito.ArgumentMatchers.any());
        doAnswer(inv -> {
            ((IntBuffer) inv.getArgument(2)).put(0, 1);
            return null;
        }).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), org.mockito.ArgumentMatchers.any());
        return gl;
    }

    /** Runs a step on the render thread and returns its value. */
    protected <T> T onApp(Supplier<T> step) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // Runs on a later frame of the loop; any Throwable is kept and rethrown here as an
        // AssertionError, so the test fails rather than the loop.
        Gdx.app.postRunnable(() -> {
            try {
                result.set(step.get());
            } catch (Throwable t) {
                failure.set(t);
            } finally {
                done.countDown();
            }
        });
        try {
            // Blocks the calling thread for up to 60 s, so this must not be called from the render
            // thread itself, where the step could only run after the wait had timed out.
            assertTrue("render thread did not run the step", done.await(60, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
        return result.get();
    }

    protected void onApp(Runnable step) {
        onApp(() -> {
            step.run();
            return null;
        });
    }

    /** Polls a condition on the render thread until it holds. */
    protected void waitFor(BooleanSupplier condition, int seconds) {
        // Multiplied as a long so the millisecond deadline cannot overflow an int; the condition
        // is checked about every 50 ms plus one frame.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            if (onApp(condition::getAsBoolean)) {
                return;
            }
            sleep(50);
        }
        throw new AssertionError("condition not met within " + seconds + " s");
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected AbstractScreen screen() {
        return onApp(() -> (AbstractScreen) game.getScreen());
    }

    /** A tap in stage coordinates on the current screen. */
    protected void tap(float x, float y) {
        onApp(() -> {
            AbstractScreen s = (AbstractScreen) game.getScreen();
            // Stage y grows upward and screen y downward, so y is flipped against HEIGHT: stage y
            // 100 becomes screen y 860; down and up go out in the same step with pointer 0.
            s.touchDown((int) x, (int) (HEIGHT - y), 0, 0);
            s.touchUp((int) x, (int) (HEIGHT - y), 0, 0);
        });
    }
}
