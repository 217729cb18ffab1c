package app.data

import api.AiDoctorApiProvider
import com.melrivan.network.entity.resp.QuizModuleList

/** The quiz modules that the app's server offers, and the quiz that the user is taking. */
object QuizRepository {

    val dataSource = QuizDataSource()

    val currentQuizId = CurrentQuiz()

    class QuizDataSource {
        @Volatile
        private var modules: List<QuizModuleList>? = null

        /**
         * The modules: the ones already loaded unless [force], else the server's, which [onLoaded] also
         * gets. When the server fails, the ones loaded before (none at first).
         */
        suspend fun loadQuizModules(force: Boolean, onLoaded: (List<QuizModuleList>) -> Unit): List<QuizModuleList> {
            modules?.takeIf { !force }?.let { return it }
            AiDoctorApiProvider.request { it.getQuizModules() }.data?.list?.let {
                modules = it
                onLoaded(it)
            }
            return modules ?: emptyList()
        }
    }

    class CurrentQuiz {
        @Volatile
        var id: String? = null
            private set

        fun save(id: String) {
            this.id = id
        }
    }
}
