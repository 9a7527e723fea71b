/*
 * Evaluates an expression string with a Parser and reports the outcome as two strings. It keeps
 * the running parser in a static field under the class lock, so another thread can stop it through
 * cancel.
 */
package unnamed;

import com.zalvatra.anzenbokusu.App;
import com.lkd.calculator.R;

/**
 * 表达式处理
 * 表达式验证
 * 表达式解析
 */
public class ExpressionEvaluator {

    private static Parser currentParser;

    //取消当前工作
    public static void cancel() {
        Parser parser;
        synchronized (ExpressionEvaluator.class) {
            parser = currentParser;
            currentParser = null;
        }
        if (parser != null) {
            parser.stop();
        }
    }

    /**
     * 计算表达式，返回计算结果和是否有错误
     */
    public static String[] evaluate(String expr) {
        try {
            Parser parser = new Parser(expr);
            synchronized (ExpressionEvaluator.class) {
                currentParser = parser;
            }
            ParseResult2 result = parser.parse();
            synchronized (ExpressionEvaluator.class) {
                if (currentParser == parser) {
                    currentParser = null;
                }
            }
            String value = result.value.toString();
            boolean hasError = result.getErrorCount() != 0;
            return new String[]{hasError ? "" : value, String.valueOf(hasError)};
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = App.getInstance().getString(R.string.unknown_error);
            return new String[]{errorMessage, "true"};
        }
    }
}
