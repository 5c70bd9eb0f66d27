package torbeto.com.mentorx.p.bean;

/**
 * Reply of lr_findContext, lr_saveContext and lr_updateFlag: body.content is a text, "success"
 * when the change was saved.
 */
public class EvaluationBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
