package adapter;

/**
 * The knowledge-item listener a robot answer's question rows get: bound to their adapter, whose
 * knowledge entries (items2) stand behind the questions.
 */
public final class KnowledgeItemCallback implements RobotGroupQuestionAdapter.KnowledgeItemListener {
    public final RobotGroupQuestionAdapter adapter;

    public KnowledgeItemCallback(RobotGroupQuestionAdapter adapter) {
        this.adapter = adapter;
    }
}
