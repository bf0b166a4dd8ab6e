<html>shop</html>
