// The example: plays the IDE's part for the plug-in on the terminal, with the stand-in of the IntelliJ Platform.
package example;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.components.ApplicationComponent;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.ui.Messages;
import com.intellij.psi.PsiFile;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class IdeExample {
    /** Arguments: the project's folder, then optionally the file open in the editor. */
    public static void main(String[] args) throws Exception {
        run(args);
        System.exit(0);
    }

    /** Loads META-INF/plugin.xml, starts its components, then clicks each action whose text is typed, until the input ends. */
    public static void run(String[] args) throws Exception {
        Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(IdeExample.class.getResourceAsStream("/META-INF/plugin.xml")).getDocumentElement();
        // Every implementation-class is started here as an application component; IntelliJ starts
        // only those under application-components that way.
        NodeList components = plugin.getElementsByTagName("implementation-class");
        for (int i = 0; i < components.getLength(); i++)
            ((ApplicationComponent) create(components.item(i).getTextContent().trim())).initComponent();
        Project project = ProjectManager.getInstance().openProject(Paths.get(args[0]).toAbsolutePath().normalize().toString());
        PsiFile file = args.length > 1 ? new PsiFile(Paths.get(args[1])) : null;
        Map<String, AnAction> actions = new LinkedHashMap<>();
        NodeList list = plugin.getElementsByTagName("action");
        for (int i = 0; i < list.getLength(); i++) {
            Element action = (Element) list.item(i);
            actions.put(action.getAttribute("text"), (AnAction) create(action.getAttribute("class")));
        }
        actions.keySet().forEach(System.out::println);
        for (String line; (line = Messages.readLine()) != null; ) {
            AnAction action = actions.get(line);
            // actionPerformed runs here on the calling thread, with no update call first; IntelliJ
            // calls update and performs actions on its UI thread.
            if (action != null)
                action.actionPerformed(new AnActionEvent(new Presentation(line), project, file));
        }
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
