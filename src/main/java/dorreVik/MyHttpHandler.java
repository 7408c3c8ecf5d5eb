/*
 * Decodes the request's query into a map and takes the file name and function name from it. It
 * then queues one call to test's 从文件名中找到函数并跳转 on the UI thread for each open project, or none if
 * no project is open. The 200 reply with body ok goes out before those calls run, so it only
 * confirms that the request arrived.
 */
package dorreVik;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.talnora.test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * /myserver: the designer asks the IDE to jump to a function, with the query parameters 文件名 and 函数名.
 */
public class MyHttpHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                // Limit 2 keeps any later '=' in the value, so 函数名=a=b gives a=b. A pair without
                // '=' gets an empty value, and a repeated name keeps its last value.
                String[] nameValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        // A missing parameter is passed on as null.
        String 文件名 = query.get("文件名");
        String 函数名 = query.get("函数名");
        // Editors are opened on the IDE's UI thread only.
        for (Project project : ProjectManager.getInstance().getOpenProjects())
            ApplicationManager.getApplication().invokeLater(() -> new test().从文件名中找到函数并跳转(project, 文件名, 函数名));

        byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
