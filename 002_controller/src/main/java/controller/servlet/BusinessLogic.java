/*
 * Single-method contract that each controller shown here implements to handle one HTTP request and
 * response.
 */
package controller.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface BusinessLogic {

    public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception;

}
