/*
 * Serves GET requests on the root path.
 */
package app.controller;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/")
public class HomeController {
    @GetMapping
    public String index(){
        // Sent as the literal response body rather than resolved as a view, because the class is a
        // RestController.
        return "index";
    }
}
