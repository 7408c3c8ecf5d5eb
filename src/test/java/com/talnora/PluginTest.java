/*
 * Runs the plug-in inside the example IDE and checks what it prints. A temporary project holds two
 * files named b.py and the open file. Each test types menu texts and dialog answers on standard
 * input, then polls the captured output for what the actions, the server and the started processes
 * print. Settings persist in the PropertiesComponent singleton across tests, so tests that read
 * efunview reset it first.
 */
package com.talnora;

import com.intellij.ide.util.PropertiesComponent;
import dorreVik.EfunServer;
import example.IdeExample;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Clicks the plug-in's menu items as the example IDE loads them from plugin.xml, typing on its standard input.
 */
public class PluginTest {
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private static Path project;
    private static String a, c;

    @BeforeClass
    public static void openProject() throws Exception {
        // Autoflush and UTF-8 let each println reach the buffer at once, with the Chinese texts
        // intact.
        System.setOut(new PrintStream(console, true, "UTF-8"));
        project = folder.getRoot().toPath();
        // a and c keep the full paths that the Editor lines must match exactly.
        a = Files.writeString(Files.createDirectories(project.resolve("a")).resolve("b.py"), "x = 1\ndef foo():\n").toString();
        c = Files.writeString(Files.createDirectories(project.resolve("c")).resolve("b.py"), "def foo():\n").toString();
        Files.writeString(project.resolve("my main.py"), "print(1)\n");
    }

    @Before
    public void clearConsole() {
        console.reset();
    }

    private static void ide(String... typed) throws Exception {
        // After the last answer, readLine returns null, which ends IdeExample's loop and cancels
        // any dialog still open. With nothing typed, the input is one empty line, which matches no
        // action.
        System.setIn(new ByteArrayInputStream((String.join("\n", typed) + "\n").getBytes(UTF_8)));
        IdeExample.run(new String[]{project.toString(), project.resolve("my main.py").toString()});
    }

    /** Waits up to ten seconds for what a thread of the plug-in or a process it started prints. */
    private static void expect(String... texts) throws InterruptedException {
        for (String text : texts) {
            // Each text gets its own 100 polls of 100 ms, so three texts may wait thirty seconds
            // in all.
            for (int i = 0; i < 100 && !console.toString(UTF_8).contains(text); i++)
                Thread.sleep(100);
            assertTrue(console.toString(UTF_8), console.toString(UTF_8).contains(text));
        }
    }

    @Test
    public void menuItemsOpenTheirPages() throws Exception {
        Path browsed = Paths.get("browsed.txt");
        Files.deleteIfExists(browsed);
        ide("快速入门", "qtefun 开源的Qt组件中文函数");
        for (int i = 0; i < 100 && !(Files.exists(browsed) && Files.readAllLines(browsed).size() == 2); i++)
            Thread.sleep(100);
        List<String> pages = Files.readAllLines(browsed);
        assertTrue(pages.toString(), pages.containsAll(List.of("https://docs.example/pyefundoc/content", "https://repo.example/qtefun")));
    }

    @Test
    public void designerPathIsSavedAndKeptOnCancel() throws Exception {
        PropertiesComponent.getInstance().setValue("efunview", null);
        // The second dialog shows echo hi and gets no answer, which is a Cancel, so the value
        // stays.
        ide("配置 Qt Esay Designer 路径", "echo hi", "配置 Qt Esay Designer 路径");
        expect("[C:/QtEsayDesigner/QtEsayDesigner.exe]", "[echo hi]");
        assertEquals("echo hi", PropertiesComponent.getInstance().getValue("efunview"));
    }

    @Test
    public void openInDesignerAsksForItsPathFirstThenShowsItsOutputAndErrors() throws Exception {
        PropertiesComponent.getInstance().setValue("efunview", null);
        // printf reuses its format for each argument, so each argument the plug-in passes prints
        // as its own bracketed Output> line. A path split at the space in my main.py would fail
        // the match.
        ide("用易函数视窗打开当前文件", "printf [%s]\\n");
        expect("请配置易函数视窗编程系统路径 [python c:/pyefun_view/main.py]",
                "Output>[文件路径=" + project.resolve("my main.py") + "]", "Output>[port=" + EfunServer.port + "]");
        // A run with no file open only has to finish without an exception.
        System.setIn(new ByteArrayInputStream("用易函数视窗打开当前文件\n".getBytes(UTF_8)));
        IdeExample.run(new String[]{project.toString()});
        // ls of a missing folder writes only to its error stream, which the test expects as Error>
        // output.
        PropertiesComponent.getInstance().setValue("efunview", "ls " + project.resolve("missing"));
        ide("用易函数视窗打开当前文件");
        expect("Error>");
    }

    @Test
    public void designerJumpsToTheFunctionThroughTheServer() throws Exception {
        ide();
        expect("易函数视窗编程系统 端口号:" + EfunServer.port);
        jump("foo");
        // In a, def foo starts at character 6 and in c at 0, so each expected offset lies 5 past
        // it.
        expect("Editor: " + a + " at offset 11", "Editor: " + c + " at offset 5", "Notice: 跳转(b.py)函数名(foo)");
        jump("bar");
        expect("Editor: " + a + " at offset 0", "Editor: " + c + " at offset 0");
    }

    private static void jump(String function) throws Exception {
        String query = URLEncoder.encode("文件名", UTF_8) + "=b.py&" + URLEncoder.encode("函数名", UTF_8) + "=" + function;
        URL url = new URL("http://127.0.0.1:" + EfunServer.port + "/myserver?" + query);
        // The handler replies before the editors open, so the expect after this call does the
        // waiting.
        assertEquals(200, ((HttpURLConnection) url.openConnection()).getResponseCode());
    }

    @Test
    public void testActionOpensEveryBpyAt300() throws Exception {
        ide("跳转到 b.py 的位置 300");
        expect("Editor: " + a + " at offset 300", "Editor: " + c + " at offset 300", "Notice: 跳转(b.py)位置(300)");
    }
}
