/*
 * Declares a controller mapped under the question path that receives the injected third-party
 * question configuration but defines no request handlers.
 */
package net.weltato;

import net.weltato.common.question.QuestionThirdpartyConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("question")
public class TestController {

    @Autowired
    QuestionThirdpartyConfig questionThirdpartyConfig;

}
